/*
 * Shares invite links and images to WeChat. Two methods initialise JShare with two values from
 * CommonFormatUtils.decrypt and pass ShareParams to JShareInterface.share. shareBitmapToWeChat
 * instead sends a bitmap straight through the WeChat OpenSDK. Each method first checks that WeChat
 * is installed and, if it is not, shows a toast and returns.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jiguang.share.android.api.ShareParams;

import com.blankj.utilcode.util.ToastUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtil {
    /**
     * Each empty argument gets a default: the launcher icon as the image, a title built from the
     * user's real name, a fixed slogan, and the invite page URL with the user's refer key
     * appended.
     */
    public static void shareToWeChat(Context context, String imgPath, String platform, int shareType,
                                     String title, String content, String url) {

        //1. 先判断是否安装了微信
        boolean isInstalled = WxMiniProgramHelper.isWechatInstalled(context);
        if (isInstalled == false) {
            ToastUtil.e("当前设备没有微信");
            return;
        }

        //初始化 JShareSDK
        JShareInterface.init(context, new PlatformConfig()
                .setWechat(CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"),
                        CommonFormatUtils.decrypt("83C3D25354C8FE9AFFCD1A134059A55B6E900857A2466B627F831635FEDE06724CF0D7AF8C271265D272913F67120954")));

        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(shareType);

        if (TextUtils.isEmpty(imgPath)) {

            // Without a path, the launcher icon bitmap is passed as image data instead of a file
            // path.
            shareParams.setImageData(com.blankj.utilcode.util.ImageUtils.getBitmap(R.mipmap.ic_launcher));
        } else {
            shareParams.setImagePath(imgPath);
        }

        // 设置分享标题
        shareParams.setTitle(TextUtils.isEmpty(title) ? UserEntity.getUser().getRealname() + "邀请您加入云启" : title);
        // 设置分享文本
        shareParams.setText(TextUtils.isEmpty(content) ? "云启，价值支付领航者!" : content);
        // 设置点击了该分享后跳转路径
        shareParams.setUrl(TextUtils.isEmpty(url) ? Constants.H5_INVITE + UserEntity.getUser().getReferKey() : url);

        // The listener is null, so the share result is not reported back to the caller.
        JShareInterface.share(platform, shareParams, null);
    }

    public static void shareBitmapToWeChat(Context context, boolean isTimeline, Bitmap bmp) {
        // The app id is the same decrypted value passed first to setWechat in the other two
        // methods.
        IWXAPI api = WXAPIFactory.createWXAPI(context, CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"));
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 150x150 thumbnail must be made before the recycle call. The caller's bitmap is
        // recycled here, so callers must not use it afterwards.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();

        // The thumbnail is sent as JPEG bytes at quality 100.
        msg.thumbData = com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // isTimeline chooses between the timeline scene and a chat session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static void shareInviteVideo(Context context, String inviteCode, String content, Bitmap bitmap, String platform) {

        //1. 先判断是否安装了微信
        boolean isInstalled = WxMiniProgramHelper.isWechatInstalled(context);
        if (isInstalled == false) {
            ToastUtil.e("当前设备没有微信");
            return;
        }

        // 初始化jshare
        JShareInterface.init(context, new PlatformConfig()
                .setWechat(CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"), CommonFormatUtils.decrypt("83C3D25354C8FE9AFFCD1A134059A55B6E900857A2466B627F831635FEDE06724CF0D7AF8C271265D272913F67120954")));

        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(5);
        shareParams.setTitle("云启 - 海报库");
        shareParams.setText(content);
        // The link is the invite video page plus the invite code. The caller's bitmap is passed as
        // image data and is not recycled here.
        shareParams.setUrl(Constants.H5_INVITE_VIDEO + inviteCode);
        shareParams.setImageData(bitmap);
        JShareInterface.share(platform, shareParams, null);

    }
}
