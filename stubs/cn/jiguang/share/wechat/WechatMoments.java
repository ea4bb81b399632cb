/*
 * Replaces cn.jiguang.share.wechat.WechatMoments (JiGuang JShare, not served by any registry):
 * the name of the WeChat Moments platform.
 */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
