package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Replacement server, the square: users show their adopted pets (one free, any number
 * for members), others feed, bathe and heal them (using up their own food, bath tickets and
 * treatment cards, once per idempotency key) and visit them once a day with a message; the owner
 * sees these as unread events and in the history.
 */
final class SquareRoutes {
    private SquareRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        SquareState square = state.square;

        server.api("squarePetList", in -> {
            String viewer = in.str("platformId");
            int page = (int) Math.max(1, in.number("page", 1));
            int pageSize = (int) Math.min(100, Math.max(1, in.number("pageSize", 20)));
            // Ranked by interactions and visits received, the newest first among equals.
            List<SquareState.SquarePet> ranked = square.pets.values().stream().filter(p -> adoption(state, p) != null)
                .collect(Collectors.toList());
            Collections.reverse(ranked);
            ranked.sort(Comparator.comparingInt((SquareState.SquarePet p) -> p.popularity).reversed());
            List<Object> list = ranked.stream().skip((long) (page - 1) * pageSize).limit(pageSize)
                .map(p -> petJson(in, state, p, viewer)).collect(Collectors.toList());
            return Reply.ok(obj("list", list, "hasMore", (long) page * pageSize < ranked.size(), "total", ranked.size()));
        });

        server.api("squarePetDetail", in -> {
            SquareState.SquarePet p = square.pets.get(String.valueOf(in.str("squarePetId")));
            ServerState.Adoption a = p == null ? null : adoption(state, p);
            if (a == null) return Reply.fail(4004, "宠物已下架");
            String viewer = in.str("platformId");
            Map<String, Object> json = petJson(in, state, p, viewer);
            json.putAll(obj("fullness", a.fullness, "cleanliness", a.cleanliness, "healthValue", a.health,
                "hasServerCareState", true, "allowStrangerInteract", p.allowStrangerInteract,
                "todayVisited", viewer != null && visitedToday(square, viewer, p)));
            return Reply.ok(json);
        });

        server.api("interactSquarePet", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.fail(4001, "请先登录");
            String idempotencyKey = in.str("idempotencyKey");
            if (idempotencyKey == null || idempotencyKey.isBlank()) return Reply.fail(4000, "缺少幂等键");
            String key = user.platformId + ":" + idempotencyKey;
            Object answer = square.answers.get(key);
            if (answer == null) {
                answer = interact(state, square, user, in.str("squarePetId"), String.valueOf(in.str("actionType")), key);
                square.answers.put(key, answer);
                if (square.failAfterApplying > 0) {
                    square.failAfterApplying--;
                    return Reply.error(500, 500, "服务器繁忙");
                }
            }
            return Reply.json(200, answer);
        });

        server.api("visitSquarePet", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.fail(4001, "请先登录");
            SquareState.SquarePet p = square.pets.get(String.valueOf(in.str("squarePetId")));
            if (p == null || adoption(state, p) == null) return Reply.fail(4004, "宠物已下架");
            if (p.ownerId.equals(user.platformId)) return Reply.fail(4006, "这是你自己的爱宠哦");
            if (!p.allowStrangerInteract) return Reply.fail(4007, "对方已关闭陌生人互动");
            if (visitedToday(square, user.platformId, p)) return Reply.fail(4009, "今天已经串过门啦，明天再来吧！");
            String message = in.str("message");
            record(square, "VISIT", user, p, message == null || message.isBlank() ? null : message.trim());
            return Reply.ok(null, "串门成功，留言已送达 ✨");
        });

        server.api("joinSquarePet", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.fail(4001, "请先登录");
            String petId = in.str("localPetId");
            ServerState.Adoption a = petId == null ? null : user.adoptions.get(petId);
            if (a == null) return Reply.fail(4004, "只能上架自己已领养的宠物");
            // Showing a pet that is already shown updates it; a new one counts against the limit.
            SquareState.SquarePet p = square.shownPet(user.platformId, petId);
            if (p == null) {
                if (!user.isMember() && square.shownCount(user.platformId) >= SquareState.FREE_SQUARE_PETS) {
                    return Reply.fail(4003, "普通用户可免费亮宠 " + SquareState.FREE_SQUARE_PETS + " 只，开通会员可亮出更多爱宠");
                }
                p = new SquareState.SquarePet(square.nextId("sq"), user.platformId, petId);
                square.pets.put(p.id, p);
            } else {
                p.displayAssetVersion++;
            }
            p.name = orElse(in.str("publishedPetName"), a.pet.name);
            p.ownerNickname = orElse(in.str("ownerNickname"), user.nickname);
            p.signature = in.str("signature");
            p.level = (int) in.number("companionDays", 1);
            p.levelTitle = in.str("companionLevelTitle");
            p.anonymous = "true".equals(in.str("isAnonymous"));
            p.avatarUrl = in.str("avatarUrl");
            p.gifUrl = in.str("authoritativeGifUrl");
            return Reply.ok(obj("squarePetId", p.id, "staticAvatarUrl", avatar(in, state, p), "previewGifUrl", gif(in, state, p),
                "displayAssetVersion", p.displayAssetVersion), "亮宠成功");
        });

        server.api("removeSquarePet", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.fail(4001, "请先登录");
            SquareState.SquarePet p = square.pets.get(String.valueOf(in.str("squarePetId")));
            if (p == null) return Reply.fail(4004, "宠物已下架");
            if (!p.ownerId.equals(user.platformId)) return Reply.fail(4003, "只能下架自己的爱宠");
            square.pets.remove(p.id);
            return Reply.ok(null, "已下架");
        });

        // RECEIVED: what others did with my pets; anything else: what I did with others' pets. Newest first.
        server.api("squareHistory", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.fail(4001, "请先登录");
            String tabType = String.valueOf(in.str("tabType"));
            boolean received = "RECEIVED".equals(tabType);
            int page = (int) Math.max(1, in.number("page", 1));
            int pageSize = (int) Math.max(1, in.number("pageSize", 20));
            List<SquareState.Event> mine = square.events.stream()
                .filter(e -> received ? e.ownerId.equals(user.platformId) : e.actorId.equals(user.platformId))
                .collect(Collectors.toList());
            Collections.reverse(mine);
            List<Object> list = mine.stream().skip((long) (page - 1) * pageSize).limit(pageSize).map(e -> {
                SquareState.SquarePet actorPet = received ? square.pets.values().stream()
                    .filter(p -> p.ownerId.equals(e.actorId)).findFirst().orElse(null) : null;
                return obj("eventId", e.id, "eventType", e.type, "actorNickname", nickname(state, e.actorId),
                    "actorSquarePetId", actorPet == null ? null : actorPet.id, "targetSquarePetId", e.squarePetId,
                    "targetPetName", e.petName, "displayDetailText", detailText(e), "createTime", e.time);
            }).collect(Collectors.toList());
            return Reply.ok(obj("tabType", tabType, "list", list, "hasMore", (long) page * pageSize < mine.size()));
        });

        // The interactions and visits others made with my pets not yet read; asking with markRead marks them read.
        server.api("squareUnreadEvents", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.fail(4001, "请先登录");
            boolean markRead = "true".equals(in.str("markRead"));
            List<Object> items = square.events.stream().filter(e -> !e.read && e.ownerId.equals(user.platformId)).map(e -> {
                e.read |= markRead;
                String actor = nickname(state, e.actorId);
                return (Object) obj("eventId", e.id, "eventType", e.type, "actorNickname", actor, "targetPetName", e.petName,
                    "displayMessage", actor + " " + notice(e), "message", e.message,
                    "createTime", e.time);
            }).collect(Collectors.toList());
            return Reply.ok(obj("unreadCount", items.size(), "items", items));
        });
    }

    /** One interaction, using up one of the actor's assets and changing the owner's pet's care state. */
    private static Map<String, Object> interact(ServerState state, SquareState square, ServerState.User user,
                                                String squarePetId, String actionType, String key) {
        SquareState.SquarePet p = squarePetId == null ? null : square.pets.get(squarePetId);
        ServerState.Adoption a = p == null ? null : adoption(state, p);
        if (a == null) return envelope(400, 4004, "宠物已下架", null);
        if (p.ownerId.equals(user.platformId)) return envelope(400, 4006, "这是你自己的爱宠哦", null);
        if (!p.allowStrangerInteract) return envelope(400, 4007, "对方已关闭陌生人互动", null);
        int remaining;
        switch (actionType) {
            case "FEED":
                if (user.food < 1) return envelope(400, 4005, "口粮不足", null);
                remaining = --user.food;
                a.fullness = Math.min(100, a.fullness + 20);
                break;
            case "BATH":
                if (user.bathTickets < 1) return envelope(400, 4005, "洗澡券不足", null);
                remaining = --user.bathTickets;
                a.cleanliness = Math.min(100, a.cleanliness + 30);
                break;
            case "HEAL":
                if (user.treatmentCards < 1) return envelope(400, 4005, "治疗卡不足", null);
                remaining = --user.treatmentCards;
                a.health = 100;
                break;
            default:
                return envelope(400, 4000, "未知的互动", null);
        }
        a.careVersion++;
        square.appliedKeys.add(key);
        state.recordAssetChange(user, "FEED".equals(actionType) ? "FOOD" : "BATH".equals(actionType) ? "BATH_TICKET" : "TREATMENT_CARD",
            -1, "SQUARE_" + actionType, "广场" + verb(actionType), a.pet);
        record(square, actionType, user, p, null);
        return envelope(200, 0, verb(actionType) + "成功", obj("remainingAssetBalance", remaining,
            "updatedFullness", a.fullness, "updatedCleanliness", a.cleanliness, "updatedHealthValue", a.health,
            "careStateVersion", a.careVersion));
    }

    private static void record(SquareState square, String type, ServerState.User actor, SquareState.SquarePet p, String message) {
        square.events.add(new SquareState.Event(square.nextId("ev"), type, actor.platformId, p, message,
            LocalDate.now().toString(), new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        p.popularity++;
    }

    private static boolean visitedToday(SquareState square, String platformId, SquareState.SquarePet p) {
        String today = LocalDate.now().toString();
        return square.events.stream().anyMatch(e -> "VISIT".equals(e.type) && e.actorId.equals(platformId)
            && e.squarePetId.equals(p.id) && e.day.equals(today));
    }

    /** The owner's adoption of the shown pet; null once the owner or the adoption is gone. */
    private static ServerState.Adoption adoption(ServerState state, SquareState.SquarePet p) {
        ServerState.User owner = state.users.get(p.ownerId);
        return owner == null ? null : owner.adoptions.get(p.petId);
    }

    private static Map<String, Object> petJson(ApiRequest in, ServerState state, SquareState.SquarePet p, String viewer) {
        boolean mine = p.ownerId.equals(viewer);
        return obj("squarePetId", p.id, "petName", p.name,
            "ownerNickname", p.anonymous ? null : p.ownerNickname, "isAnonymous", p.anonymous, "isMine", mine,
            "ownerPlatformId", p.anonymous && !mine ? null : p.ownerId, "signature", p.signature,
            "petLevel", p.level, "levelTitle", p.levelTitle, "staticAvatarUrl", avatar(in, state, p),
            "previewGifUrl", gif(in, state, p), "displayAssetVersion", p.displayAssetVersion);
    }

    private static String avatar(ApiRequest in, ServerState state, SquareState.SquarePet p) {
        return p.avatarUrl != null && !p.avatarUrl.isBlank() ? p.avatarUrl : in.url(PetRoutes.gif(state.pet(p.petId), 0));
    }

    private static String gif(ApiRequest in, ServerState state, SquareState.SquarePet p) {
        return p.gifUrl != null && !p.gifUrl.isBlank() ? p.gifUrl : in.url(PetRoutes.gif(state.pet(p.petId), 0));
    }

    private static String nickname(ServerState state, String platformId) {
        ServerState.User user = state.users.get(platformId);
        return user == null ? null : user.nickname;
    }

    private static String verb(String type) {
        switch (type) {
            case "FEED": return "投喂";
            case "BATH": return "洗澡";
            case "HEAL": return "治疗";
            default: return "串门";
        }
    }

    private static String notice(SquareState.Event e) {
        switch (e.type) {
            case "FEED": return "给【" + e.petName + "】投喂了口粮";
            case "BATH": return "给【" + e.petName + "】洗了个香香澡";
            case "HEAL": return "给【" + e.petName + "】送来了治疗";
            default: return "来【" + e.petName + "】家串门啦";
        }
    }

    private static String detailText(SquareState.Event e) {
        switch (e.type) {
            case "FEED": return "饱腹感 +20";
            case "BATH": return "干净度 +30";
            case "HEAL": return "健康度回满";
            default: return e.message == null ? null : "留言：“" + e.message + "”";
        }
    }

    private static String orElse(String value, String fallback) {
        return value == null || value.isBlank() ? fallback : value;
    }

    private static Map<String, Object> envelope(int status, int code, String msg, Object data) {
        return obj("status", status, "code", code, "msg", msg, "data", data);
    }
}
