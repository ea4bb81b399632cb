/*
 * Receives push notifications from the Rong push SDK. An arriving notification only has its
 * content text logged, and both callbacks return false without doing any other handling.
 */
package com.melridor.im.receiver;

import android.content.Context;

import com.melridor.im.util.LogUtil;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 推送通知
 */
public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // getPushContent() is called with no null check, so pushNotificationMessage must be
        // non-null here.
        LogUtil.d("收到消息---->"+pushNotificationMessage.getPushContent());

        return false;

    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }
}
