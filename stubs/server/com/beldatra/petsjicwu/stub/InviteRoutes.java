package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Replacement server, invites: the user's invite code with how many friends bound it and
 * how many of them had a custom pet made (a paid request), the friends themselves, and binding a
 * friend's code once, which gives both users the same reward.
 */
final class InviteRoutes {
    /** What binding a code gives each of the two users. */
    static final int REWARD_FOOD = 100, REWARD_BATH_TICKETS = 5, REWARD_TREATMENT_CARDS = 1;

    private InviteRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.api("inviteInfo", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            List<Object> invited = new ArrayList<>();
            int customSuccess = 0;
            for (Map.Entry<String, ServerState.Invite> e : state.invites.entrySet()) {
                if (!e.getValue().inviterId().equals(user.platformId)) continue;
                ServerState.User friend = state.users.get(e.getKey());
                boolean custom = state.customPets.stream().anyMatch(c -> c.ownerId.equals(e.getKey()) && c.paid);
                if (custom) customSuccess++;
                invited.add(obj("platformId", e.getKey(), "nickname", friend == null ? null : friend.nickname,
                    "headUrl", friend == null ? null : friend.headUrl,
                    "inviteTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(e.getValue().time())),
                    "customPetSuccess", custom));
            }
            ServerState.Invite own = state.invites.get(user.platformId);
            return Reply.ok(obj("inviteCode", user.inviteCode, "inviteCount", invited.size(),
                "customSuccessCount", customSuccess, "isWriteInviteCode", own != null,
                "filledInviteCode", own == null ? null : own.code(), "invitedUserList", invited));
        });

        server.api("writeInviteCode", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String code = in.str("inviteCode");
            if (code == null || code.isBlank()) return Reply.fail(4040, "请输入邀请码");
            if (state.invites.containsKey(user.platformId)) return Reply.fail(4041, "你已经填写过邀请码了");
            code = code.trim();
            if (code.equalsIgnoreCase(user.inviteCode)) return Reply.fail(4042, "不能填写自己的邀请码");
            ServerState.User inviter = state.userByInviteCode(code);
            if (inviter == null) return Reply.fail(4043, "邀请码不存在");
            state.invites.put(user.platformId, new ServerState.Invite(inviter.platformId, inviter.inviteCode, System.currentTimeMillis()));
            for (ServerState.User u : List.of(user, inviter)) {
                state.grantAssets(u, REWARD_FOOD, REWARD_BATH_TICKETS, REWARD_TREATMENT_CARDS, "INVITE_REWARD", "邀请奖励");
            }
            return Reply.ok(null, "填写成功，双方各得 100口粮、5张洗澡券、1个治疗卡");
        });
    }
}
