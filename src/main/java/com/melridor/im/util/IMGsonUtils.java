package com.melridor.im.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

/**
 * Gson helpers of the chat module.
 */
public class IMGsonUtils {

    /**
     * One Gson serves all calls; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    /** Null for an empty or unreadable text. */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Only a JsonSyntaxException becomes null; any other exception still reaches the caller.
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Reads a JSON list (the "data" of an answer) into the list type of the token. */
    public static <T> T getListFromBaseJson(String json, TypeToken<T> type) throws JSONException {
        // A syntax error becomes the checked JSONException with the same message, so callers
        // handle one exception type.
        try {
            return GSON.fromJson(json, type.getType());
        } catch (JsonSyntaxException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
