package com.beldatra.petsjicwu.stub;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Replacement server: an answer, the envelope {status, code, msg, data} as JSON, or raw bytes (assets). */
public final class Reply {
    private static final Gson GSON = new Gson();

    final int httpStatus;
    final String contentType;
    final byte[] body;

    private Reply(int httpStatus, String contentType, byte[] body) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int httpStatus, Object value) {
        return new Reply(httpStatus, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply ok(Object data, String msg) {
        return json(200, obj("status", 200, "code", 0, "msg", msg, "data", data));
    }

    public static Reply ok(Object data) {
        return ok(data, "success");
    }

    /** A refused request: HTTP 200, status 400 and a business code other than 0. */
    public static Reply fail(int code, String msg) {
        return json(200, obj("status", 400, "code", code, "msg", msg));
    }

    /** Like fail, with the errorCode the care callbacks read. */
    public static Reply fail(int code, String errorCode, String msg) {
        return json(200, obj("status", 400, "code", code, "errorCode", errorCode, "msg", msg));
    }

    public static Reply error(int httpStatus, int code, String msg) {
        return json(httpStatus, obj("status", httpStatus, "code", code, "msg", msg));
    }

    /** A missing, unknown or expired token. */
    public static Reply unauthorized() {
        return error(401, 401, "登录已失效，请重新登录");
    }

    /** A JSON object from name/value pairs; null values are left out. */
    public static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
