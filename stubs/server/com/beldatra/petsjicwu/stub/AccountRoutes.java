/*
 * Registers the account endpoints on the replacement server, each a handler that reads the request
 * through ApiRequest, checks or changes the shared ServerState and answers with Reply.ok,
 * Reply.fail or Reply.unauthorized. Handlers that act for a signed-in user call in.user() first
 * and answer unauthorized when it gives null. The two logins find a user by device or by phone,
 * create one when none exists, and answer through loginData. userInfo is package-visible, unlike
 * loginData, and builds the profile object.
 */
package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Replacement server, accounts: guest and phone login, user info, web-version QR login, phone binding, profile, deletion. */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        // The same device finds the same account again; only an unknown device creates one.
        server.api("generatorLogin", in -> {
            String device = in.str("deviceToken");
            if (device == null || device.isBlank()) return Reply.fail(4000, "设备号为空");
            ServerState.User user = state.userByDevice(device);
            if (user == null) {
                user = state.createUser();
                user.device = device;
            }
            return Reply.ok(loginData(state, user), "登录成功");
        });

        server.api("phoneLogin", in -> {
            String phone = in.str("phone");
            // A missing phone or a code useSmsCode rejects answers 4010 before any user is looked
            // up or created.
            if (phone == null || !state.useSmsCode(phone, in.str("code"))) return Reply.fail(4010, "验证码错误或已失效");
            ServerState.User user = state.userByPhone(phone);
            if (user == null) {
                user = state.createUser();
                user.phone = phone;
            }
            return Reply.ok(loginData(state, user), "登录成功");
        });

        server.api("getUserInfo", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            return Reply.ok(userInfo(in, user));
        });

        server.api("scanLogin", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            // A QR code the state does not confirm for this user answers 4011; success carries no
            // data.
            if (!state.confirmQrCode(in.str("qrCode"), user)) return Reply.fail(4011, "二维码已失效，请刷新后重试");
            return Reply.ok(null, "网页版登录成功");
        });

        server.api("bindPhoneNum", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String phone = in.str("phone");
            ServerState.User owner = phone == null ? null : state.userByPhone(phone);
            // Ownership is checked before the code, so a number bound to another account fails
            // with 4012 even with a valid code; the user's own number goes on to the code check.
            if (owner != null && owner != user) return Reply.fail(4012, "该手机号已绑定其他账号");
            if (phone == null || !state.useSmsCode(phone, in.str("code"))) return Reply.fail(4010, "验证码错误或已失效");
            user.phone = phone;
            // The answer repeats the request's token header rather than issuing a new token.
            return Reply.ok(obj("platformId", user.platformId, "platformToken", in.header("token")), "绑定成功");
        });

        server.api("updatePlatformInfo", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String nickname = in.str("nickname");
            // A blank nickname is refused with 4013, an absent one leaves it unchanged, and a
            // given one is stored trimmed, so " Tom " becomes "Tom"; headUrl has no blank check.
            if (nickname != null && nickname.isBlank()) return Reply.fail(4013, "昵称不能为空");
            if (nickname != null) user.nickname = nickname.trim();
            String headUrl = in.str("headUrl");
            if (headUrl != null) user.headUrl = headUrl;
            return Reply.ok(null, "修改成功");
        });

        // Account deletion: the login and device must both be given; the account and its tokens go.
        server.api("logout", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            // The device comes from a header here, not from the body as in generatorLogin.
            String device = in.header("device");
            if (device == null || device.isBlank()) return Reply.fail(4000, "设备号为空");
            state.deleteUser(user);
            return Reply.ok(null, "账号已注销");
        });
    }

    /**
     * The login answer: the user's platformId and the token issueToken gives at this login.
     */
    private static Object loginData(ServerState state, ServerState.User user) {
        return obj("platformId", user.platformId, "platformToken", state.issueToken(user));
    }

    /**
     * Without a stored headUrl the avatar falls back to in.url of /assets/avatar_<platformId>.png.
     * isMember sets three fields: a member gets type "MEMBER" and prlatVip 1, anyone else null and
     * 0. A memberEndTime of 0 or less gives a null end time; a positive one is read as epoch
     * milliseconds and formatted in the default time zone.
     */
    static Object userInfo(ApiRequest in, ServerState.User user) {
        boolean member = user.isMember();
        return obj(
            "platformId", user.platformId,
            "platNickname", user.nickname,
            "platHeadurl", user.headUrl != null ? user.headUrl : in.url("/assets/avatar_" + user.platformId + ".png"),
            "platPhone", user.phone,
            "inviteCode", user.inviteCode,
            "isPetMember", member,
            "petMemberType", member ? "MEMBER" : null,
            "petMemberEndTime", user.memberEndTime > 0
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(user.memberEndTime)) : null,
            "petAdoptionLimit", user.adoptionLimit(),
            "hasRedeemedPet", user.hasRedeemedPet,
            "prlatVip", member ? 1 : 0,
            "petAssets", obj("foodBalance", user.food, "bathTicketBalance", user.bathTickets, "treatmentCardBalance", user.treatmentCards));
    }
}
