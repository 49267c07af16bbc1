package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement server, the market: its activities (one of each type to start with),
 * consumable orders (paid: the consumables are added to the user's balances), custom action
 * orders (paid: being made; the workshop finishing one is a test's own call), and the review reward
 * (a screenshot of a good review; staff approving it is a test's own call). References and
 * screenshots are uploaded through CustomPetOrderRoutes' QiNiu-style upload.
 */
final class MarketRoutes {
    private static final String FILES = CustomPetOrderRoutes.FILES;
    private static final Pattern COVER = Pattern.compile("cover_(\\d+)\\.png");
    private static final Pattern ORDER_GIF = Pattern.compile("order_(\\d+)\\.gif");
    private static final Pattern EXPRESSION = Pattern.compile("expression_(\\d+)_(\\d+)\\.gif");

    private MarketRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        if (state.activities.isEmpty()) {
            state.addActivity("好评送专属表情包", "0", "在应用商店写下好评并上传截图，审核通过后为你的宠物制作一套表情包。", null);
            state.addActivity("定制一个新动作", "1", "告诉我们想要的动作，为你的宠物制作一个新的桌面动作。", "9.9");
            state.addActivity("市场上新", "2", "动作换肤和图/视频定制上线啦。", null);
            state.addConsumable("口粮补给包", "3", "FOOD", 10);
            state.addActivity("动作换肤", "4", "给宠物已有的动作换一套衣服或配饰。", "12.9");
            state.addActivity("照着图/视频做动作", "5", "上传图片或 2-5 秒的视频，照着它为宠物制作动作。", "19.9");
        }

        state.onOrderPaid(ServerState.ORDER_CONSUMABLE, order -> {
            ServerState.ConsumableOrder c = state.consumableOrders.get(Long.parseLong(order.targetId));
            if (c == null || c.paid) return;
            c.paid = true;
            ServerState.User user = state.users.get(c.platformId);
            switch (c.assetType) {
                case "FOOD" -> state.grantAssets(user, c.quantity, 0, 0, "PURCHASE", c.activity.title());
                case "BATH_TICKET" -> state.grantAssets(user, 0, c.quantity, 0, "PURCHASE", c.activity.title());
                case "TREATMENT_CARD" -> state.grantAssets(user, 0, 0, c.quantity, "PURCHASE", c.activity.title());
                default -> { }
            }
        });
        state.onOrderPaid(ServerState.ORDER_ACTION, order -> {
            ServerState.ActionOrder a = state.actionOrder(Long.parseLong(order.targetId));
            if (a != null && a.status == 0) a.status = 1;
        });

        server.route("/market/", in -> {
            String name = in.path.substring("/market/".length());
            Matcher m;
            if ((m = COVER.matcher(name)).matches()) {
                return Reply.bytes("image/png", Assets.image(Assets.colour(Integer.parseInt(m.group(1)), 1), "png"));
            }
            if ((m = ORDER_GIF.matcher(name)).matches() && state.actionOrder(Long.parseLong(m.group(1))) != null) {
                return Reply.bytes("image/gif", Assets.image(Assets.colour(Integer.parseInt(m.group(1)), 2), "gif"));
            }
            if ((m = EXPRESSION.matcher(name)).matches()) {
                return Reply.bytes("image/gif", Assets.image(Assets.colour(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))), "gif"));
            }
            return Reply.error(404, 404, "no such file: " + name);
        });

        server.api("submitConsumableOrder", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Activity activity = state.activity(in.number("activityId", -1));
            if (activity == null || !"3".equals(activity.type())) return Reply.fail(4050, "商品不存在或已下架");
            ServerState.Consumable content = state.consumables.get(activity.id());
            ServerState.ConsumableOrder order = new ServerState.ConsumableOrder(state.nextSerial(), user.platformId,
                activity, content == null ? null : content.assetType(), content == null ? 0 : content.quantity());
            state.consumableOrders.put(order.id, order);
            return Reply.ok(obj("orderId", order.id, "activityTitle", activity.title(), "assetType", order.assetType,
                "quantity", order.quantity, "price", price(activity)), "下单成功");
        });

        server.api("actionCustomOrderList", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            List<Object> list = new ArrayList<>();
            for (int i = state.actionOrders.size() - 1; i >= 0; i--) {
                ServerState.ActionOrder a = state.actionOrders.get(i);
                if (a.platformId.equals(user.platformId)) list.add(actionOrderJson(in, a));
            }
            int page = (int) Math.max(1, in.number("page", 1)), size = 20;
            return Reply.ok(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
        });

        server.api("submitActionCustomOrder", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.error(500, 500, "token无效或已过期，请重新登录");
            ServerState.Activity activity = state.activity(in.number("activityId", -1));
            if (activity == null || !List.of("1", "4", "5").contains(activity.type())) return Reply.fail(40012, "商品不存在或已下架");
            ServerState.Adoption adoption = user.adoptions.get(in.str("petId"));
            if (adoption == null) return Reply.fail(40017, "宠物未领养或已失效");
            List<String> images = in.str("images") == null || in.str("images").isBlank() ? List.of()
                : Arrays.asList(in.str("images").split(","));
            if (!"1".equals(activity.type()) && images.isEmpty()) return Reply.fail(40013, "请上传参考图片或视频");
            if (images.size() > 2) return Reply.fail(40014, "参考素材最多 2 个");
            for (String url : images) {
                if (state.uploads.get(url.substring(url.lastIndexOf(FILES) + FILES.length())) == null) {
                    return Reply.fail(40015, "参考素材上传未完成，请重新上传");
                }
            }
            Long sourceOrderId = in.str("actionOrderId") == null ? null : in.number("actionOrderId", 0);
            Long sourceActionId = in.str("sourceActionId") == null ? null : in.number("sourceActionId", 0);
            String sourceLabel = in.str("sourceActionLabel");
            if ("4".equals(activity.type())) {
                if (sourceOrderId != null) {
                    ServerState.ActionOrder source = state.actionOrder(sourceOrderId);
                    if (source == null || !source.platformId.equals(user.platformId) || source.status != 2) {
                        return Reply.fail(40019, "参照的动作订单不可用");
                    }
                } else if (sourceActionId == null) {
                    return Reply.fail(40020, "请选择要换肤的动作");
                } else if (sourceActionId < 1 || sourceActionId > adoption.pet.actions.size()) {
                    return Reply.fail(40021, "该动作不属于所选宠物");
                } else if (sourceLabel != null && !sourceLabel.equals(adoption.pet.actions.get((int) (sourceActionId - 1)))) {
                    return Reply.fail(40022, "动作信息已变化，请重新选择");
                }
            }
            ServerState.ActionOrder order = state.createActionOrder(user, activity, adoption.pet, String.join(",", images),
                sourceActionId, sourceLabel, sourceOrderId);
            return Reply.ok(actionOrderJson(in, order), "下单成功");
        });

        server.api("reviewExpressionStatus", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Review review = state.reviews.get(user.platformId);
            return Reply.ok(review == null ? List.of() : List.of(reviewJson(in, review)));
        });

        server.api("submitReviewExpression", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            if (state.reviews.containsKey(user.platformId)) return Reply.fail(4061, "已提交过好评截图");
            String petId = in.str("petId");
            if (petId == null || !user.adoptions.containsKey(petId)) return Reply.fail(4062, "请选择已领养的宠物");
            String imageUrl = in.str("imageUrl");
            if (imageUrl == null || state.uploads.get(imageUrl.substring(imageUrl.lastIndexOf(FILES) + FILES.length())) == null) {
                return Reply.fail(4063, "请先上传好评截图");
            }
            ServerState.Review review = new ServerState.Review(state.nextSerial(), user.platformId, petId, imageUrl);
            state.reviews.put(user.platformId, review);
            return Reply.ok(List.of(reviewJson(in, review)), "提交成功");
        });
    }

    private static Double price(ServerState.Activity activity) {
        return activity.price() == null ? null : Double.valueOf(activity.price());
    }

    private static Map<String, Object> actionOrderJson(ApiRequest in, ServerState.ActionOrder a) {
        String[] statusTexts = {"待支付", "制作中", "已完成", "制作失败"};
        return obj("actionCustomOrderId", a.id, "activityId", a.activity.id(), "activityTitle", a.activity.title(),
            "petId", Integer.parseInt(a.pet.id), "petName", a.pet.name, "price", price(a.activity),
            "priceText", a.activity.price() == null ? null : "¥" + a.activity.price(), "status", a.status,
            "statusText", statusTexts[a.status], "remark", a.images.isEmpty() ? null : "参考素材 " + a.images.split(",").length + " 个",
            "gifUrl", a.status == 2 ? in.url("/market/order_" + a.id + ".gif") : null,
            "soundUrl", a.status == 2 && a.withSound ? in.url("/assets/pet_" + a.pet.id + ".wav") : null,
            "downloadUrl", a.status == 2 ? in.url("/market/order_" + a.id + ".gif") : null,
            "errorMsg", a.errorMsg, "sourceActionId", a.sourceActionId, "sourceActionOrderId", a.sourceActionOrderId,
            "createTime", String.valueOf(a.createTime));
    }

    private static Map<String, Object> reviewJson(ApiRequest in, ServerState.Review r) {
        String[] statusTexts = {"审核中", "表情包制作中", "表情包已完成"};
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < r.expressions; i++) urls.add(in.url("/market/expression_" + r.id + "_" + i + ".gif"));
        return obj("id", r.id, "petId", Integer.parseInt(r.petId), "imageUrl", r.imageUrl, "status", r.status,
            "statusText", statusTexts[r.status], "progress", r.status == 2 ? 100 : r.status * 50, "expressionUrls", urls);
    }
}
