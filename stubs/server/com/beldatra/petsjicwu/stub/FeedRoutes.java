package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

/** Replacement server, feeding with files: the pet's fullness grows with the space the deleted files freed. */
final class FeedRoutes {
    private FeedRoutes() {}

    /** Fullness gained per MB freed; any feed gains at least 1. */
    static final long BYTES_PER_POINT = 1024 * 1024;

    static void register(StubServer server) {
        server.api("performFileFeedAction", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            ServerState.Adoption a = user.adoptions.get(in.str("petId"));
            if (a == null) return Reply.fail(4004, "NOT_ADOPTED", "未领养该宠物");
            long freed = in.number("freedBytes", 0);
            if (in.number("fileCount", 0) < 1 || freed <= 0) return Reply.fail(4000, "NO_FILES", "没有可投喂的文件");
            a.fullness = (int) Math.min(100, a.fullness + Math.max(1, freed / BYTES_PER_POINT));
            a.careVersion++;
            return Reply.ok(obj("state", PetRoutes.careJson(a)), "投喂成功");
        });
    }
}
