package com.beldatra.petsjicwu.stub;

import java.nio.charset.StandardCharsets;

/**
 * Replacement server, the app's start: the SMS provider that the SMS sign-in SDK's
 * stand-in asks for phone-login codes (the code goes to the phone, which ServerState keeps; a test
 * reads it with smsCodeSentTo), and the user agreement and privacy policy pages.
 */
final class StartRoutes {
    private StartRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.route("/sms/send", in -> {
            String phone = in.str("phone");
            if (phone == null || phone.isBlank()) return Reply.fail(4000, "手机号为空");
            state.sendSmsCode(phone);
            return Reply.ok(null, "验证码已发送");
        });

        server.route("/pages/agreement.html", in -> page("用户协议",
            "欢迎使用桌面宠物。使用本应用即表示你同意按照本协议使用领养、互动、商城与会员等服务，"
                + "并妥善保管自己的账号。"));
        server.route("/pages/privacy.html", in -> page("隐私政策",
            "我们仅收集提供服务所必需的信息（设备标识、账号信息、手机号），用于登录、同步宠物和订单，"
                + "不会出售你的个人信息。"));
    }

    private static Reply page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
            + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
