package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Replacement server, pets: the catalogue, adoptions with their quota, care stats, affection sync, sharing. */
final class PetRoutes {
    private PetRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.api("petList", in -> {
            if (in.user() == null) return Reply.unauthorized();
            long type = in.number("type", 0);
            int page = (int) Math.max(1, in.number("page", 1));
            int limit = (int) Math.min(100, Math.max(1, in.number("limit", 20)));
            List<ServerState.Pet> pets = state.pets.stream().filter(p -> type == 0 || p.type == type).collect(Collectors.toList());
            int totalPage = Math.max(1, (pets.size() + limit - 1) / limit);
            List<Object> list = pets.stream().skip((long) (page - 1) * limit).limit(limit)
                .map(p -> petJson(in, p)).collect(Collectors.toList());
            return Reply.ok(obj("list", list, "currPage", page, "pageSize", limit, "totalCount", pets.size(), "totalPage", totalPage));
        });

        server.api("latestPets", in -> {
            if (in.user() == null) return Reply.unauthorized();
            long limit = Math.max(1, in.number("limit", 10));
            return Reply.ok(state.pets.stream().sorted(Comparator.comparingLong((ServerState.Pet p) -> p.createTime).reversed())
                .limit(limit).map(p -> petJson(in, p)).collect(Collectors.toList()));
        });

        server.api("adoptPet", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Pet pet = state.pet(in.str("petId"));
            if (pet == null) return Reply.fail(4004, "宠物不存在");
            ServerState.Adoption adoption = user.adoptions.get(pet.id);
            if (adoption == null) {
                if (user.adoptionsInQuota() >= user.adoptionLimit()) {
                    return Reply.fail(4003, "领养数量已达上限（" + user.adoptionLimit() + "只），开通会员可领养更多");
                }
                adoption = new ServerState.Adoption(pet, true, null);
                user.adoptions.put(pet.id, adoption);
            }
            return Reply.ok(obj("petId", pet.id, "isOwnerCustomPet", false, "occupiesAdoptionQuota", adoption.occupiesQuota), "领养成功");
        });

        server.api("deleteAdoption", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            if (user.adoptions.remove(in.str("petId")) == null) return Reply.fail(4004, "未领养该宠物");
            return Reply.ok(null, "弃养成功");
        });

        server.api("adoptionList", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            List<Object> list = new ArrayList<>();
            for (ServerState.Adoption a : user.adoptions.values()) {
                list.add(obj("petId", a.pet.id, "petName", a.pet.name, "mainImageUrl", in.url(gif(a.pet, 0)),
                    "adoptTime", a.adoptTime, "isOwnerCustomPet", false, "occupiesAdoptionQuota", a.occupiesQuota,
                    "sharedFrom", a.sharedFrom));
            }
            return Reply.ok(list);
        });

        server.api("petCareState", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Adoption a = user.adoptions.get(in.str("petId"));
            if (a == null) return Reply.fail(4004, "NOT_ADOPTED", "未领养该宠物");
            return Reply.ok(obj("state", careJson(a)));
        });

        server.api("performCareAction", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Adoption a = user.adoptions.get(in.str("petId"));
            if (a == null) return Reply.fail(4004, "NOT_ADOPTED", "未领养该宠物");
            // Each action uses up one food, bath ticket or treatment card.
            switch (String.valueOf(in.str("actionId"))) {
                case "FEED":
                    if (user.food < 1) return Reply.fail(4005, "ASSET_NOT_ENOUGH", "口粮不足");
                    user.food--;
                    state.recordAssetChange(user, "FOOD", -1, "PET_FEED", "宠物投喂", a.pet);
                    a.fullness = Math.min(100, a.fullness + 20);
                    break;
                case "BATH":
                    if (user.bathTickets < 1) return Reply.fail(4005, "ASSET_NOT_ENOUGH", "洗澡券不足");
                    user.bathTickets--;
                    state.recordAssetChange(user, "BATH_TICKET", -1, "PET_BATH", "宠物洗澡", a.pet);
                    a.cleanliness = Math.min(100, a.cleanliness + 30);
                    break;
                case "HEAL":
                    if (user.treatmentCards < 1) return Reply.fail(4005, "ASSET_NOT_ENOUGH", "治疗卡不足");
                    user.treatmentCards--;
                    state.recordAssetChange(user, "TREATMENT_CARD", -1, "PET_HEAL", "宠物治疗", a.pet);
                    a.health = 100;
                    break;
                default:
                    return Reply.fail(4000, "UNKNOWN_ACTION", "未知的照护动作");
            }
            a.careVersion++;
            return Reply.ok(obj("state", careJson(a)), "操作成功");
        });

        server.api("syncPetCareStates", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String ids = in.str("petIds");
            List<String> wanted = ids == null ? null : Arrays.asList(ids.split(","));
            List<Object> states = user.adoptions.values().stream()
                .filter(a -> wanted == null || wanted.contains(a.pet.id)).map(PetRoutes::careJson).collect(Collectors.toList());
            return Reply.ok(obj("states", states));
        });

        // Affection: the deltas of one request id are applied once; a repeat answers the current values.
        server.api("syncPetAffection", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Adoption a = user.adoptions.get(in.str("petId"));
            if (a == null) return Reply.json(200, obj("code", 4004, "message", "未领养该宠物"));
            String requestId = in.str("requestId");
            boolean apply = requestId != null && a.appliedRequestIds.add(requestId);
            if (apply) {
                a.affection = Math.max(0, a.affection + (int) in.number("affectionDelta", 0));
                a.mood = Math.max(0, Math.min(100, a.mood + (int) in.number("moodDelta", 0)));
                a.companionSeconds += Math.max(0, in.number("companionSeconds", 0));
                a.affectionVersion++;
            }
            return Reply.json(200, obj("code", 0, "message", "同步成功", "data", obj(
                "petId", a.pet.id, "affectionValue", a.affection, "affectionLevel", a.affectionLevel(),
                "moodValue", a.mood, "companionTime", a.companionSeconds, "serverVersion", a.affectionVersion,
                "applied", apply)));
        });

        // Sharing gives the target user the pet, outside the target's adoption quota.
        server.api("sharePet", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Adoption a = user.adoptions.get(in.str("petId"));
            if (a == null) return Reply.fail(4004, "未领养该宠物");
            ServerState.User target = state.users.get(in.str("targetUserId"));
            if (target == null || target == user) return Reply.fail(4006, "对方用户不存在");
            if (target.adoptions.containsKey(a.pet.id)) return Reply.fail(4007, "对方已拥有这只宠物");
            target.adoptions.put(a.pet.id, new ServerState.Adoption(a.pet, false, user.platformId));
            return Reply.ok(obj("shareId", state.nextSerial(), "petId", a.pet.id, "targetPlatformId", target.platformId,
                "petName", a.pet.name), "分享成功");
        });

        // ── Affection of a pet, read without changing it (PetRepository.refreshAffectionStats) ──
        server.api("petAffection", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Adoption a = user.adoptions.get(in.str("petId"));
            if (a == null) return Reply.json(200, obj("code", 4004, "message", "未领养该宠物"));
            return Reply.json(200, obj("code", 0, "message", "success", "data", obj(
                "petId", a.pet.id, "affectionValue", a.affection, "affectionLevel", a.affectionLevel(),
                "moodValue", a.mood, "companionTime", a.companionSeconds, "serverVersion", a.affectionVersion)));
        });
    }

    static String gif(ServerState.Pet pet, int action) {
        return "/assets/pet_" + pet.id + "_" + action + ".gif";
    }

    static Map<String, Object> petJson(ApiRequest in, ServerState.Pet p) {
        List<Object> actions = new ArrayList<>();
        for (int i = 0; i < p.actions.size(); i++) {
            actions.add(obj("actionId", i + 1, "label", p.actions.get(i), "gifUrl", in.url(gif(p, i)),
                "soundUrl", in.url("/assets/pet_" + p.id + ".wav")));
        }
        return obj("id", p.id, "name", p.name, "description", p.description,
            "mainImageUrl", in.url(gif(p, 0)), "soundUrl", in.url("/assets/pet_" + p.id + ".wav"),
            "tags", List.of(p.typeName), "petType", p.type, "petTypeName", p.typeName,
            "petTypeIds", List.of(p.type), "petTypeNames", List.of(p.typeName), "actions", actions);
    }

    static Map<String, Object> careJson(ServerState.Adoption a) {
        return obj("petId", a.pet.id, "fullness", a.fullness, "cleanliness", a.cleanliness,
            "healthValue", a.health, "version", a.careVersion);
    }
}
