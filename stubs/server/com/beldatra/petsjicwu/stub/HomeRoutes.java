package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Replacement server, home: the weekly check-in (rewards go into the user's assets),
 * activation codes, the daily newspaper (its images are placeholders made here), notices, pet search,
 * the market's activities.
 */
final class HomeRoutes {
    private static final Pattern NEWSPAPER_IMAGE = Pattern.compile("(ed\\d+)(_preview)?\\.png");

    private HomeRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        state.publishNewspaper("萌宠日报 · 创刊号");
        state.addNotice(0, "欢迎来到萌宠桌面", "领养一只小伙伴，让它在桌面上陪伴你吧～");

        server.api("checkInInfo", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            return Reply.ok(week(state, user));
        });

        server.api("checkInSign", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            LocalDate today = LocalDate.now();
            Set<String> signed = state.checkIns.computeIfAbsent(user.platformId, k -> new HashSet<>());
            if (!signed.add(today.toString())) return Reply.fail(4030, "今日已签到");
            int day = today.getDayOfWeek().getValue();
            boolean grand = grandBonus(signed, today);
            Map<String, Object> reward = reward(day, grand);
            state.grantAssets(user, (int) reward.get("food"), (int) reward.get("bathTicket"), (int) reward.get("treatmentCard"),
                "CHECKIN_REWARD", "签到奖励");
            Map<String, Object> week = week(state, user);
            return Reply.ok(obj("dayOfWeek", day, "reward", reward, "sundayBonusType", week.get("sundayBonusType"),
                "weekInfo", obj("consecutiveDays", week.get("consecutiveDays"), "signedCountThisWeek", week.get("signedCountThisWeek"),
                    "sundayBonusUnlocked", week.get("sundayBonusUnlocked"), "weekHint", week.get("weekHint")),
                "petAssets", week.get("petAssets")), "签到成功");
        });

        // A code gives its pet outside the adoption quota, once.
        server.api("redeemActivationCode", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String code = in.str("code") == null ? "" : in.str("code").trim().toUpperCase(Locale.ROOT);
            if (state.redeemedCodes.contains(code)) return Reply.fail(4032, "该激活码已被使用");
            ServerState.Pet pet = state.pet(state.activationCodes.get(code));
            if (pet == null) return Reply.fail(4031, "激活码无效，请检查后重试");
            state.activationCodes.remove(code);
            state.redeemedCodes.add(code);
            user.adoptions.putIfAbsent(pet.id, new ServerState.Adoption(pet, false, null));
            user.hasRedeemedPet = true;
            return Reply.ok(PetRoutes.petJson(in, pet), "激活成功");
        });

        server.api("dailyNewspaperToday", in -> {
            if (in.user() == null) return Reply.unauthorized();
            ServerState.Edition today = state.editions.isEmpty() ? null : state.editions.get(state.editions.size() - 1);
            return Reply.ok(obj("edition", today == null ? null : editionJson(in, today)));
        });

        server.api("dailyNewspaperDetail", in -> {
            if (in.user() == null) return Reply.unauthorized();
            String id = in.str("editionId");
            for (ServerState.Edition e : state.editions) {
                if (e.id.equals(id)) return Reply.ok(editionJson(in, e));
            }
            return Reply.fail(4040, "该期日报不存在");
        });

        server.route("/newspaper/", in -> {
            Matcher m = NEWSPAPER_IMAGE.matcher(in.path.substring("/newspaper/".length()));
            if (m.matches() && state.editions.stream().anyMatch(e -> e.id.equals(m.group(1)))) {
                int n = Integer.parseInt(m.group(1).substring(2));
                return Reply.bytes("image/png", Assets.image(Assets.colour(n, m.group(2) == null ? 0 : 1), "png"));
            }
            return Reply.error(404, 404, "no such newspaper image: " + in.path);
        });

        server.api("petNoticeList", in -> {
            if (in.user() == null) return Reply.unauthorized();
            String type = in.str("type");
            List<Object> notices = state.notices.stream()
                .filter(n -> type == null || String.valueOf(n.type).equals(type))
                .map(n -> obj("id", n.id, "type", n.type, "title", n.title, "content", n.content,
                    "createTime", String.valueOf(n.createTime)))
                .collect(Collectors.toList());
            return Reply.ok(page(notices, in.number("page", 1), in.number("pageSize", 20)));
        });

        server.api("searchPets", in -> {
            if (in.user() == null) return Reply.unauthorized();
            String keyword = in.str("keyword") == null ? "" : in.str("keyword").trim();
            if (keyword.isEmpty()) return Reply.fail(4033, "请输入搜索内容");
            List<Object> found = state.pets.stream()
                .filter(p -> p.name.contains(keyword) || p.typeName.contains(keyword))
                .map(p -> PetRoutes.petJson(in, p)).collect(Collectors.toList());
            return Reply.ok(page(found, in.number("page", 1), in.number("limit", 20)));
        });

        server.api("activityList", in -> {
            if (in.user() == null) return Reply.unauthorized();
            List<Object> list = state.activities.stream()
                .map(a -> obj("id", a.id(), "title", a.title(), "type", a.type(), "description", a.description(),
                    "price", a.price(), "priceText", a.price() == null ? null : "¥" + a.price(),
                    "coverUrl", in.url("/market/cover_" + a.id() + ".png")))
                .collect(Collectors.toList());
            return Reply.ok(page(list, in.number("page", 1), in.number("pageSize", 20)));
        });
    }

    /** Monday to Saturday all signed: the Sunday bonus is the grand one. */
    private static boolean grandBonus(Set<String> signed, LocalDate today) {
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        for (int d = 0; d < 6; d++) {
            if (!signed.contains(monday.plusDays(d).toString())) return false;
        }
        return true;
    }

    /** Monday to Saturday one food, with a bath ticket on Wednesday and a treatment card on Friday; Sunday by the bonus. */
    private static Map<String, Object> reward(int dayOfWeek, boolean grand) {
        if (dayOfWeek == 7) {
            return grand ? obj("food", 3, "bathTicket", 2, "treatmentCard", 1, "rewardLabel", "连签大奖")
                : obj("food", 1, "bathTicket", 0, "treatmentCard", 0, "rewardLabel", "保底奖励");
        }
        return obj("food", 1, "bathTicket", dayOfWeek == 3 ? 1 : 0, "treatmentCard", dayOfWeek == 5 ? 1 : 0);
    }

    /** The user's check-in week, from today's date. */
    private static Map<String, Object> week(ServerState state, ServerState.User user) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        Set<String> signed = state.checkIns.getOrDefault(user.platformId, Set.of());
        boolean grand = grandBonus(signed, today);
        List<Object> days = new ArrayList<>();
        int count = 0;
        for (int d = 1; d <= 7; d++) {
            LocalDate date = monday.plusDays(d - 1);
            boolean isSigned = signed.contains(date.toString());
            if (isSigned) count++;
            String status = isSigned ? "SIGNED" : date.equals(today) ? "TODAY_UNSIGNED" : date.isBefore(today) ? "MISSED" : "FUTURE";
            days.add(obj("dayOfWeek", d, "isToday", date.equals(today), "isSigned", isSigned, "status", status,
                "isSundayBonus", d == 7, "reward", reward(d, grand)));
        }
        boolean todaySigned = signed.contains(today.toString());
        int consecutive = 0;
        for (LocalDate date = todaySigned ? today : today.minusDays(1); signed.contains(date.toString()); date = date.minusDays(1)) {
            consecutive++;
        }
        return obj("days", days, "canSignToday", !todaySigned, "isTodaySigned", todaySigned,
            "consecutiveDays", consecutive, "signedCountThisWeek", count, "sundayBonusUnlocked", grand,
            "sundayBonusType", grand ? "GRAND" : "CONSOLATION",
            "weekHint", "本周已签到 " + count + " 天" + (grand ? "，周日大奖已解锁" : ""),
            "petAssets", obj("foodBalance", user.food, "bathTicketBalance", user.bathTickets,
                "treatmentCardBalance", user.treatmentCards));
    }

    private static Map<String, Object> editionJson(ApiRequest in, ServerState.Edition e) {
        return obj("editionId", e.id, "masthead", e.masthead,
            "previewImageUrl", in.url("/newspaper/" + e.id + "_preview.png"),
            "downloadImageUrl", in.url("/newspaper/" + e.id + ".png"), "imageWidth", 32, "imageHeight", 32);
    }

    private static Map<String, Object> page(List<Object> all, long page, long pageSize) {
        int size = (int) Math.min(100, Math.max(1, pageSize));
        int current = (int) Math.max(1, page);
        int totalPage = Math.max(1, (all.size() + size - 1) / size);
        List<Object> list = all.stream().skip((long) (current - 1) * size).limit(size).collect(Collectors.toList());
        return obj("list", list, "currPage", current, "pageSize", size, "totalCount", all.size(), "totalPage", totalPage);
    }
}
