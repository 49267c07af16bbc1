package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.awt.Color;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Replacement server, the "mine" area: membership plans, custom wallpaper orders (with their
 * result images under /wallpapers/), the PC version, suggestions with a daily cap per account, and
 * the asset balance with its bills (cursor paging, filters by source, date range and keyword).
 */
final class MineRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("GMT+08:00"));
    private static final Pattern WALLPAPER = Pattern.compile("(wallpaper|reference)_(\\d+)(?:\\.(gif|png))?");
    private static final int PARAM_ERROR = 46001, CURSOR_EXPIRED = 46002, BILL_NOT_FOUND = 46003;

    private MineRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.api("membershipPlans", in -> Reply.ok(state.membershipPlans.stream().map(p -> obj(
            "planCode", p.planCode, "planType", p.planType, "name", p.name, "price", p.price, "unit", p.unit,
            "originalPrice", p.originalPrice, "days", p.days)).collect(Collectors.toList())));

        server.api("customWallpaperList", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            List<ServerState.WallpaperOrder> orders = new ArrayList<>(state.wallpaperOrders.getOrDefault(user.platformId, List.of()));
            Collections.reverse(orders);
            return Reply.ok(orders.stream().map(o -> obj(
                "id", o.id, "status", o.status, "createTime", TIME.format(Instant.ofEpochMilli(o.createTime)),
                "referenceImageUrls", List.of(in.url("/wallpapers/reference_" + o.id + ".png")),
                "videoUrl", o.status == 2 ? in.url("/wallpapers/wallpaper_" + o.id + o.videoEnding) : null,
                "errorMsg", o.errorMsg)).collect(Collectors.toList()));
        });

        // The finished wallpaper and the photo it was made from: placeholder images, one colour per order.
        server.route("/wallpapers/", in -> {
            Matcher m = WALLPAPER.matcher(in.path.substring("/wallpapers/".length()));
            if (!m.matches()) return Reply.error(404, 404, "no such wallpaper");
            int id = Integer.parseInt(m.group(2));
            Color colour = Color.getHSBColor((id * 0.21f) % 1f, 0.6f, m.group(1).equals("wallpaper") ? 0.95f : 0.6f);
            String type = m.group(3) == null ? "gif" : m.group(3);
            return Reply.bytes("image/" + type, Assets.image(colour, type));
        });

        server.api("petVersionInfo", in -> Reply.ok(obj(
            "versionNum", state.pcVersionNum, "versionName", state.pcVersionName, "versionContent", state.pcVersionContent,
            "versionPath", in.url("/downloads/pet-desktop-" + state.pcVersionNum + ".zip"))));

        server.api("submitSuggestion", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String content = in.str("content") == null ? "" : in.str("content").trim();
            int type = (int) in.number("type", 0);
            if (type != 1 && type != 2) return Reply.fail(4001, "请选择建议类型");
            if (content.isEmpty() || content.length() > 1000) return Reply.fail(4001, "建议内容需在1-1000个字符之间");
            if (state.suggestionsToday(user.platformId) >= ServerState.SUGGESTION_DAILY_LIMIT) {
                return Reply.fail(4029, "今日提交次数已达上限（" + ServerState.SUGGESTION_DAILY_LIMIT + "条），请明天再来");
            }
            state.suggestions.add(new ServerState.Suggestion(user.platformId, type, content, System.currentTimeMillis()));
            return Reply.ok(obj("todayCount", state.suggestionsToday(user.platformId), "dailyLimit", ServerState.SUGGESTION_DAILY_LIMIT),
                "提交成功，感谢您的反馈");
        });

        server.api("petAssetBalance", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            return Reply.ok(obj("foodBalance", user.food, "bathTicketBalance", user.bathTickets, "treatmentCardBalance", user.treatmentCards));
        });

        server.api("petAssetBillList", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String start = in.str("startDate"), end = in.str("endDate"), source = in.str("sourceType"), cursor = in.str("cursor");
            try {
                if (start != null) LocalDate.parse(start);
                if (end != null) LocalDate.parse(end);
            } catch (DateTimeParseException e) {
                return Reply.fail(PARAM_ERROR, "日期格式不正确");
            }
            if (start != null && end != null && start.compareTo(end) > 0) return Reply.fail(PARAM_ERROR, "开始日期不能晚于结束日期");
            String keyword = in.str("keyword") == null ? "" : in.str("keyword").trim().toLowerCase(Locale.ROOT);
            int pageSize = (int) Math.min(50, Math.max(1, in.number("pageSize", 20)));
            List<ServerState.AssetBill> bills = new ArrayList<>(state.bills.getOrDefault(user.platformId, List.of()));
            Collections.reverse(bills);
            int from = 0;
            if (cursor != null && !cursor.isEmpty()) {
                from = -1;
                for (int i = 0; i < bills.size(); i++) if (bills.get(i).billId.equals(cursor)) from = i + 1;
                if (from < 0) return Reply.fail(CURSOR_EXPIRED, null);
            }
            List<ServerState.AssetBill> matching = bills.subList(from, bills.size()).stream()
                .filter(b -> source == null || source.equals(b.sourceType))
                .filter(b -> start == null || b.day().compareTo(start) >= 0)
                .filter(b -> end == null || b.day().compareTo(end) <= 0)
                .filter(b -> keyword.isEmpty() || (b.title + " " + assetName(b.assetType) + " " + (b.petName == null ? "" : b.petName)).toLowerCase(Locale.ROOT).contains(keyword))
                .collect(Collectors.toList());
            List<ServerState.AssetBill> page = matching.subList(0, Math.min(pageSize, matching.size()));
            boolean hasMore = matching.size() > page.size();
            return Reply.ok(obj("records", page.stream().map(MineRoutes::billJson).collect(Collectors.toList()), "hasMore", hasMore,
                "nextCursor", hasMore ? page.get(page.size() - 1).billId : null));
        });

        server.api("petAssetBillDetail", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String id = in.str("billId");
            return state.bills.getOrDefault(user.platformId, List.of()).stream().filter(b -> b.billId.equals(id)).findFirst()
                .map(b -> Reply.ok(billJson(b))).orElse(Reply.fail(BILL_NOT_FOUND, null));
        });
    }

    private static String assetName(String assetType) {
        switch (assetType) {
            case "FOOD": return "口粮";
            case "BATH_TICKET": return "洗澡券";
            default: return "治疗卡";
        }
    }

    private static Object billJson(ServerState.AssetBill b) {
        return obj("billId", b.billId, "eventId", "E" + b.billId.substring(1), "assetType", b.assetType, "assetName", assetName(b.assetType),
            "direction", b.changeAmount > 0 ? "IN" : "OUT", "sourceType", b.sourceType, "title", b.title,
            "changeAmount", b.changeAmount, "balanceBefore", b.balanceAfter - b.changeAmount, "balanceAfter", b.balanceAfter,
            "occurredAt", TIME.format(Instant.ofEpochMilli(b.occurredAt)), "businessNo", "NO" + b.occurredAt + b.billId,
            "petId", b.petId, "petName", b.petName);
    }
}
