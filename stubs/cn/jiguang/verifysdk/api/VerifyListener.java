/*
 * Replaces cn.jiguang.verifysdk.api.VerifyListener (JiGuang verification, not served by any
 * registry): receives the outcome of a sign-in.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject data);
}
