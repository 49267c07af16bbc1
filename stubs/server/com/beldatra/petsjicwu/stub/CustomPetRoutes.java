package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Replacement server, custom pets: the user's orders with the pets made for them. */
final class CustomPetRoutes {
    private CustomPetRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.api("customPetList", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            List<Object> list = new ArrayList<>();
            for (int i = state.customPets.size() - 1; i >= 0; i--) {
                ServerState.CustomPet c = state.customPets.get(i);
                if (c.ownerId.equals(user.platformId)) list.add(customPetJson(in, c));
            }
            return Reply.ok(list);
        });
    }

    /** A request as the app reads it: status 3 unpaid, 0 being made, 1 made (with petInfo). */
    static Map<String, Object> customPetJson(ApiRequest in, ServerState.CustomPet c) {
        Map<String, Object> petInfo = null;
        if (c.pet != null) {
            petInfo = new LinkedHashMap<>(PetRoutes.petJson(in, c.pet));
            petInfo.put("platformId", c.ownerId);
        }
        int status = c.pet != null ? 1 : c.paid ? 0 : 3;
        String mainImage = c.pet != null ? in.url(PetRoutes.gif(c.pet, 0)) : c.mediaUrl;
        Map<String, Object> json = obj("id", c.id, "name", c.name, "status", status,
            "statusText", status == 1 ? "已完成" : status == 0 ? "制作中" : "待支付", "createTime", String.valueOf(c.createTime),
            "mainImageUrl", mainImage, "payNo", c.payNo, "petInfo", petInfo);
        if (c.pkg != null) {
            json.putAll(obj("packageId", String.valueOf(c.pkg.id), "packageCode", c.pkg.code,
                "packagePriceText", "¥" + c.pkg.price, "memberGiftDays", c.pkg.memberGiftDays));
        }
        return json;
    }
}
