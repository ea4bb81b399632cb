/*
 * Extracts the custom type tag stored in a chat message's extra JSON.
 */
package com.melridor.im.util;

import com.melridor.im.bean.HistoryMessageBean;

import io.rong.imlib.model.Message;

import org.json.JSONObject;

public class RYMessageUtil {

    /**
     * Serializes the message content to JSON and parses the string under "extra", or under
     * "mExtra" as a fallback, as a JSON object. It then returns that object's "type". If neither
     * key exists, or the JSON or "type" is missing, the resulting exception is swallowed and "" is
     * returned.
     */
    public static String getMessageType(Message msg) {

        try {
            JSONObject jsonObject = new JSONObject(IMGsonUtils.toJson(msg.getContent()));

            HistoryMessageBean historyMessageBean = new HistoryMessageBean();
            historyMessageBean.setSentTime(msg.getSentTime());

            JSONObject jsonObjectExtra = null;
            if (jsonObject.has("extra")) {
                jsonObjectExtra = new JSONObject(jsonObject.getString("extra"));
            } else if (jsonObject.has("mExtra")) {
                jsonObjectExtra = new JSONObject(jsonObject.getString("mExtra"));
            }

            if (jsonObjectExtra.has("messageId")) {
                historyMessageBean.setId(jsonObjectExtra.getString("messageId"));
            }

            return jsonObjectExtra.getString("type");

        } catch (Exception e) {
        }
        return "";
    }

}
