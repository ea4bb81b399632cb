/*
 * Replaces cn.jiguang.share.android.api.AuthListener (JiGuang JShare, not served by any
 * registry): the sign-in result listener type; the project always passes null.
 */
package cn.jiguang.share.android.api;

public interface AuthListener {
}
