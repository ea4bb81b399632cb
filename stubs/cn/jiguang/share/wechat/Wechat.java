/*
 * Replaces cn.jiguang.share.wechat.Wechat (JiGuang JShare, not served by any registry): the
 * name of the WeChat chat platform.
 */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
