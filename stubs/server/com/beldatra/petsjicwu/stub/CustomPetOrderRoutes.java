package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Replacement server, custom pet orders: the packages on offer and the full package's
 * price, a request submitted for its pay order (unpaid until the order is paid, then in
 * production), QiNiu-style uploads of its photos (an upload token, a form upload answering the
 * stored key, the stored file served by key).
 */
final class CustomPetOrderRoutes {
    /** Where photos are uploaded and served; the app's upload settings default to these. */
    static final String UPLOAD = "/qiniu/upload", FILES = "/qiniu/files/";

    private CustomPetOrderRoutes() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        state.onOrderPaid(ServerState.ORDER_CUSTOM_PET, order -> {
            ServerState.CustomPet c = order.targetId == null ? null : state.customPet(order.targetId);
            if (c != null && c.ownerId.equals(order.platformId)) state.customPetPaid(c);
        });

        server.api("customPetPackageList", in -> {
            if (in.user() == null) return Reply.unauthorized();
            List<Object> list = new ArrayList<>();
            for (ServerState.CustomPetPackage p : state.customPetPackages) list.add(packageJson(in, state, p));
            return Reply.ok(list);
        });

        server.api("customPetPrice", in -> {
            ServerState.CustomPetPackage full = state.customPetPackages.stream()
                .filter(p -> p.enabled && p.code.equals("FULL")).findFirst().orElse(null);
            if (full == null) return Reply.fail(4030, "暂无定制价格");
            return Reply.json(200, obj("status", 200, "code", 0, "msg", "success",
                "config", obj("paramKey", "custom_pet_price", "paramValue", full.price)));
        });

        server.api("submitCustomPet", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String name = in.str("text");
            if (name == null || name.isBlank()) return Reply.fail(4031, "请输入宠物名字");
            String media = in.str("mediaUrl");
            if (media == null || media.isBlank()) return Reply.fail(4032, "请上传宠物正面照");
            ServerState.CustomPetPackage pkg = state.customPetPackage(in.str("packageId"));
            if (pkg == null || !pkg.enabled) return Reply.fail(4033, "定制套餐不存在或已下架");
            ServerState.Order order = in.str("outTradeNo") == null ? null : state.orders.get(in.str("outTradeNo"));
            if (order == null || !order.platformId.equals(user.platformId) || !ServerState.ORDER_CUSTOM_PET.equals(order.kind)
                || order.targetId != null) {
                return Reply.fail(4034, "定制订单不存在");
            }
            ServerState.CustomPet c = new ServerState.CustomPet(String.valueOf(state.nextSerial()), user.platformId, name.trim());
            c.pkg = pkg;
            c.payNo = order.payNo;
            c.mediaUrl = media;
            c.paid = false;
            state.customPets.add(c);
            order.targetId = c.id;
            if (order.paid) state.customPetPaid(c);
            return Reply.ok(CustomPetRoutes.customPetJson(in, c), "提交成功");
        });

        server.api("qiniuUploadToken", in -> {
            ServerState.User user = in.user();
            if (user == null) return Reply.unauthorized();
            String token = "up-" + UUID.randomUUID().toString().replace("-", "");
            state.uploadTokens.put(token, user.platformId);
            return Reply.ok(token);
        });

        // QiNiu's form upload: multipart fields token and file; answers {hash, key} without the envelope.
        server.route(UPLOAD, in -> {
            Map<String, Part> parts = multipart(in);
            Part token = parts.get("token"), file = parts.get("file");
            String owner = token == null ? null : state.uploadTokens.get(new String(token.bytes, StandardCharsets.UTF_8));
            if (owner == null) return Reply.json(401, obj("error", "invalid upload token"));
            if (file == null || file.bytes.length == 0) return Reply.json(400, obj("error", "file is empty"));
            String key = "custom/" + owner + "_" + state.nextSerial() + "_" + file.filename;
            state.uploads.put(key, new ServerState.Upload(file.contentType, file.bytes));
            String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(file.bytes));
            return Reply.json(200, obj("hash", hash, "key", key));
        });

        server.route(FILES, in -> {
            ServerState.Upload upload = state.uploads.get(in.path.substring(FILES.length()));
            return upload == null ? Reply.error(404, 404, "no such file") : Reply.bytes(upload.contentType(), upload.bytes());
        });
    }

    private static Map<String, Object> packageJson(ApiRequest in, ServerState state, ServerState.CustomPetPackage p) {
        // The preview GIFs are the first catalogue pet's actions, as many as the package has features.
        List<Object> gifs = new ArrayList<>();
        ServerState.Pet sample = state.pets.get(0);
        for (int i = 0; i < Math.min(p.features.size(), sample.actions.size()); i++) {
            gifs.add(obj("label", sample.actions.get(i), "url", in.url(PetRoutes.gif(sample, i)), "sort", i));
        }
        return obj("id", p.id, "packageCode", p.code, "title", p.title, "shortTitle", p.shortTitle,
            "subtitle", p.badge, "description", p.description, "price", Double.parseDouble(p.price),
            "priceText", "¥" + p.price, "originalPriceText", p.originalPrice, "badge", p.badge,
            "recommended", p.recommended, "enabled", p.enabled, "features", p.features, "contrast", p.contrast,
            "includesSound", p.includesSound, "includesSceneTriggers", p.includesSceneTriggers,
            "memberGiftDays", p.memberGiftDays, "previewGifs", gifs);
    }

    /** One part of a multipart/form-data body. */
    private record Part(String filename, String contentType, byte[] bytes) {}

    /** The parts of a multipart/form-data request by name. */
    private static Map<String, Part> multipart(ApiRequest in) {
        Map<String, Part> parts = new HashMap<>();
        String type = in.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = in.raw;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name"), filename = attribute(headers, "filename");
            String contentType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
            }
            byte[] value = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (name != null) parts.put(name, new Part(filename, contentType, value));
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) return null;
        int from = at + name.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
