/* Stand-in for the SMS sign-in SDK behind util/MobSmsDebugger and util/MobPrivacyConsent (not served by any registry). */
package com.mob.sms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the SMS sign-in SDK, which no registry serves. Like the SDK it stands for, it sends
 * nothing before the user's privacy grant is submitted, nor without its provider's address (a null
 * providerUrl: the SDK not set up); then each request asks the SMS provider to
 * send a verification code to the phone, on a background thread, and reports the answer to the
 * listener. The provider's address is a setting: the replacement server (stubs/server) plays the
 * provider, and the app's server checks the code at login.
 */
public final class SmsSdk {
    private SmsSdk() {}

    /** The answer of one code request. */
    public interface Listener {
        void onResult(boolean sent, String message);
    }

    public static final String DEFAULT_PROVIDER_URL = "http://127.0.0.1:8080/sms/send";

    /** Where code requests go (the replacement server's /sms/send on this machine). */
    public static volatile String providerUrl = DEFAULT_PROVIDER_URL;

    private static volatile boolean privacyGranted;

    /** The user's answer to the privacy agreement; code requests need a grant. */
    public static void submitPolicyGrant(boolean granted) {
        privacyGranted = granted;
    }

    /** Asks the provider to send a code to the phone (zone: the country code, such as "86"). */
    public static void requestCode(String zone, String phone, Listener listener) {
        if (!privacyGranted) throw new IllegalStateException("未提交隐私授权，无法发送验证码");
        String url = providerUrl;
        if (url == null || url.isBlank()) throw new IllegalStateException("短信服务未配置，无法发送验证码");
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                String body = "{\"zone\":\"" + zone + "\",\"phone\":\"" + phone + "\"}";
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                listener.onResult(status == 200 && answer.contains("\"code\":0"), answer);
            } catch (IOException e) {
                listener.onResult(false, String.valueOf(e.getMessage()));
            }
        }, "sms-sdk");
        thread.setDaemon(true);
        thread.start();
    }
}
