/*
 * Replaces cn.jiguang.share.android.api.PlatActionListener (JiGuang JShare, not served by any
 * registry): the share-result listener type; the project always passes null.
 */
package cn.jiguang.share.android.api;

public interface PlatActionListener {
}
