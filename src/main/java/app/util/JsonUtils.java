/*
 * Wraps Gson and org.json for the app's response handling. Two shared Gson instances, one writing
 * null fields and one omitting them, handle parsing and serialization. The org.json helpers pull
 * the data, code and rtnInfo fields out of a raw response string; each one parses the string again
 * and throws JSONException on malformed input. The asset reader returns a file's text with the
 * line breaks dropped.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Built once at class load and shared; Gson instances are thread-safe. serializeNulls only
     * affects output, so parsing behaves the same with either instance.
     */
    private static final Gson gsonSerializeNulls = createGson(true);
    private static final Gson gsonDefault = createGson(false);

    private static Gson createGson(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder.create();
    }

    public static <T> T fromJson(String content, Class<T> clazz) {
        return gsonSerializeNulls.fromJson(content, clazz);
    }

    /**
     * Returns the data object serialized back to a string, or "" when the key is absent. A data
     * value that is not an object throws JSONException.
     */
    public static String getDataField(String root) throws JSONException {
        JSONObject jsonObject = new JSONObject(root);
        if (jsonObject.has("data")) {
            return jsonObject.getJSONObject("data").toString();
        }
        return "";
    }

    /**
     * A response without a code field yields 1; a code that is not numeric throws.
     */
    public static int getCode(String root) throws JSONException {
        JSONObject jsonObject = new JSONObject(root);
        if (jsonObject.has("code")) {
            return jsonObject.getInt("code");
        } else return 1;
    }

    public static String getErrorMessage(String root) throws JSONException {
        JSONObject jsonObject = new JSONObject(root);
        if (jsonObject.has("rtnInfo")) {
            return jsonObject.getString("rtnInfo");
        } else return "Json解析错误";
    }

    public static String readAssetText(Context context, String filePath) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(filePath)));
            String line;
            // readLine strips line terminators and they are not added back, so the lines run
            // together. An I/O error returns whatever was read before it.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Parsing into a JSONArray first rejects input that is not an array; Gson then maps the text
     * with the token's type. Null input returns null.
     */
    public static <T> List<T> parseJsonArrayToList(String jsonArrayStr, TypeToken tTypeToken) throws JSONException {
        List<T> list = null;
        if (jsonArrayStr != null) {
            JSONArray jsonArray = new JSONArray(jsonArrayStr);
            String gsonList = jsonArray.toString();
            list = fromJsonList(gsonList, tTypeToken);
        }
        return list;
    }

    /**
     * 使用泛型解析列表数据
     */
    public static <T> List<T> fromJsonList(String content, TypeToken tTypeToken) {
        if (gsonSerializeNulls != null) {
            return gsonSerializeNulls.fromJson(content, tTypeToken.getType());
        }
        return null;
    }


    /**
     * 将对象转换成json
     */
    public static String toJson2(Object object) {
        return toJsonOptionalNulls(object, true);
    }

    /**
     * 将对象转换成json
     *
     * @param serializeNull 决定是否序列化为null
     */
    public static String toJsonOptionalNulls(Object object, boolean serializeNull) {
        // Chooses the shared instance by flag, e.g. a null name field is written as "name":null
        // with true and left out with false.
        return (serializeNull ? gsonSerializeNulls : gsonDefault).toJson(object);
    }
}
