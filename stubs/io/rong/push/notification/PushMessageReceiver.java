/*
 * Replacement of RongCloud push's io.rong.push.notification.PushMessageReceiver (not served):
 * push is a device service; this stand-in is a plain broadcast receiver that hands the text of a
 * received notification intent ("pushContent") to the callbacks.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast counts as arrived; the clicked callback never fires, unlike the SDK.
        onNotificationMessageArrived(context, PushType.RONG, new PushNotificationMessage(intent.getStringExtra("pushContent")));
    }
}
