package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.UUID;

/**
 * Replacement server, payments: WeChat Pay and Alipay orders for a custom pet, an action order or
 * a consumable order, and WeChat Pay membership orders. Orders are created unpaid; only
 * ServerState.confirmPayment (a test's own call, standing for the payment provider) pays one, and
 * its kind's effect (ServerState.onOrderPaid) follows. Membership's effect is registered here.
 */
final class PayRoutes {
    /** The key this server signs WeChat Pay parameters with. */
    private static final String WECHAT_SIGN_KEY = "replacement-server-sign-key";

    private PayRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        state.onOrderPaid(ServerState.ORDER_MEMBERSHIP,
            order -> state.grantMembership(order.platformId, state.plan(order.targetId).days));

        server.api("createWechatPayOrder", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Order order = payOrder(state, in, user, "WECHAT");
            return order == null ? Reply.fail(4020, "缺少支付内容") : wechatReply(order);
        });

        server.api("createAlipayPayOrder", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Order order = payOrder(state, in, user, "ALIPAY");
            if (order == null) return Reply.fail(4020, "缺少支付内容");
            String subject = order.description != null ? order.description : order.kind;
            String orderString = "out_trade_no=" + order.payNo
                + "&total_amount=" + (order.amount != null ? order.amount : "")
                + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8);
            return created(order, obj("orderString", orderString));
        });

        server.api("createWechatMembershipPayOrder", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Order order = membershipOrder(state, in, user, "WECHAT");
            return order == null ? Reply.fail(4021, "会员套餐不存在") : wechatReply(order);
        });
    }

    /** A membership order for the request's plan type; null for an unknown plan. */
    private static ServerState.Order membershipOrder(ServerState state, ApiRequest in, ServerState.User user, String channel) {
        ServerState.MembershipPlan plan = state.plan(in.str("planType"));
        return plan == null ? null
            : state.createOrder(user, channel, ServerState.ORDER_MEMBERSHIP, plan.planType, null, plan.price, plan.name);
    }

    /** An order for what the request names: a membership, an action order, a consumable order or a custom pet; else null. */
    private static ServerState.Order payOrder(ServerState state, ApiRequest in, ServerState.User user, String channel) {
        String kind, target = null;
        if (in.str("planType") != null) {
            return membershipOrder(state, in, user, channel);
        } else if (in.str("actionOrderId") != null) {
            kind = ServerState.ORDER_ACTION;
            target = in.str("actionOrderId");
        } else if (in.str("orderId") != null) {
            kind = ServerState.ORDER_CONSUMABLE;
            target = in.str("orderId");
        } else if (in.str("customPetId") != null || in.str("packageId") != null) {
            kind = ServerState.ORDER_CUSTOM_PET;
            target = in.str("customPetId");
        } else {
            return null;
        }
        return state.createOrder(user, channel, kind, target, in.str("packageId"), in.str("amount"), in.str("description"));
    }

    /** The PayReq parameters of an order, signed as WeChat Pay signs them (MD5 of the sorted fields and the key). */
    private static Reply wechatReply(ServerState.Order order) throws Exception {
        String prepayId = "wx" + order.payNo;
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(order.createTime / 1000);
        String signed = "appid=" + ServerState.WECHAT_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay"
            + "&partnerid=" + ServerState.WECHAT_PARTNER_ID + "&prepayid=" + prepayId + "&timestamp=" + timestamp
            + "&key=" + WECHAT_SIGN_KEY;
        String sign = HexFormat.of().withUpperCase()
            .formatHex(MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8)));
        return created(order, obj(
            "appid", ServerState.WECHAT_APP_ID, "partnerid", ServerState.WECHAT_PARTNER_ID, "prepayid", prepayId,
            "noncestr", nonce, "timestamp", timestamp, "packageValue", "Sign=WXPay", "sign", sign));
    }

    /** The envelope with payNo beside data, as the order callbacks read it. */
    private static Reply created(ServerState.Order order, Object data) {
        return Reply.json(200, obj("status", 200, "code", 0, "msg", "下单成功", "payNo", order.payNo, "data", data));
    }
}
