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
                if (!c.ownerId.equals(user.platformId)) continue;
                Map<String, Object> petInfo = null;
                if (c.pet != null) {
                    petInfo = new LinkedHashMap<>(PetRoutes.petJson(in, c.pet));
                    petInfo.put("platformId", c.ownerId);
                }
                list.add(obj("id", c.id, "name", c.name, "status", c.unpaid ? 3 : c.pet == null ? 0 : 1,
                    "statusText", c.unpaid ? "待唤醒" : c.pet == null ? "制作中" : "已完成", "createTime", String.valueOf(c.createTime),
                    "mainImageUrl", c.pet == null ? null : in.url(PetRoutes.gif(c.pet, 0)), "petInfo", petInfo));
            }
            return Reply.ok(list);
        });
    }
}
