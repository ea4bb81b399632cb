/*
 * Replaces cn.jiguang.verifysdk.api.JVerifyUIClickCallback (JiGuang verification, not served by
 * any registry): the click callback type of a custom view; the project always passes null.
 */
package cn.jiguang.verifysdk.api;

public interface JVerifyUIClickCallback {
}
