/* Stand-in for Alipay's payment SDK (not served by any registry): answers unpaid (6001) unless a test sets the next result. */
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for Alipay's app payment SDK (com.alipay.sdk.app.PayTask), which no registry serves.
 * It opens no payment and answers unpaid: resultStatus 6001 (the user cancelled), unless a test's
 * own call to setNextResult sets the answer of the next payV2 call. Only the members the app
 * calls are here.
 */
public final class PayTask {
    private static String nextStatus;
    private static String nextMemo;
    private static Consumer<String> nextPayment;

    /** Alipay's SDK runs its payment from the activity; the stand-in shows nothing. */
    public PayTask(Activity activity) {
    }

    /** Sets the answer of the next payV2 call only (a test's own call, standing for the user in Alipay). */
    public static synchronized void setNextResult(String resultStatus, String memo) {
        nextStatus = resultStatus;
        nextMemo = memo;
    }

    /**
     * Like setNextResult, and the next payV2 call hands its order string to whilePaying before it
     * answers (a test's own call, standing for the user paying and Alipay telling the merchant's server).
     */
    public static synchronized void setNextResult(String resultStatus, String memo, Consumer<String> whilePaying) {
        setNextResult(resultStatus, memo);
        nextPayment = whilePaying;
    }

    /** The payment's result: resultStatus, memo and result, as Alipay's SDK gives them. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        String memo;
        Consumer<String> payment;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : "6001";
            memo = nextStatus != null ? nextMemo : "用户中途取消";
            payment = nextPayment;
            nextStatus = null;
            nextMemo = null;
            nextPayment = null;
        }
        if (payment != null) payment.accept(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo == null ? "" : memo);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        return result;
    }
}
