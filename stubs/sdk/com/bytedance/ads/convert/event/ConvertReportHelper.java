/* Stand-in for ByteDance's ad conversion SDK (no registry serves it): each event is logged and kept
 * in memory; nothing is sent anywhere. */
package com.bytedance.ads.convert.event;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConvertReportHelper {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private ConvertReportHelper() {
    }

    public static void onEventRegister(String method, boolean success) {
        record("register method=" + method + " success=" + success);
    }

    public static void onEventPurchase(String type, String name, String orderId, int count, String channel,
            boolean success, double amount) {
        record("purchase type=" + type + " name=" + name + " order=" + orderId + " count=" + count
                + " channel=" + channel + " success=" + success + " amount=" + amount);
    }

    /** The events recorded so far, oldest first. */
    public static List<String> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    private static void record(String event) {
        Log.i("ConvertReportHelper", event);
        EVENTS.add(event);
    }
}
