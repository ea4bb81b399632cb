/*
 * Bridges RongCloud message delivery onto EventBus. In onCreate it registers with EventBus and
 * adds a listener that wraps each received message and its offline flag in an IMMessageEvent, then
 * posts it. The service also subscribes to that event, so every received message triggers the tip
 * dialog. onDestroy undoes both registrations.
 */
package com.melridor.im;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melridor.im.bean.IMMessageEvent;
import com.melridor.im.util.LogUtil;
import com.melridor.im.widget.MessageTipDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IMService extends Service {

    private OnReceiveMessageWrapperListener onReceiveMessageWrapperListener;

    public IMService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("IMService正在运行----onCreate");
        // The service must be registered before the listener posts anything, or its own onEvent
        // subscriber misses those events.
        EventBus.getDefault()
            .register(this);
        onReceiveMessageWrapperListener = new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                IMMessageEvent event = new IMMessageEvent();
                event.setMessage(message);
                // The offline flag comes from the RongCloud profile, which tells the receiver
                // whether the message arrived while the client was offline.
                event.setOffline(profile.isOffline());
                EventBus.getDefault()
                    .post(event);
            }
        };
        RongIMClient.addOnReceiveMessageListener(onReceiveMessageWrapperListener);
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Returning null makes the service start-only, so it is controlled by startService and
        // stopService calls.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("IMService正在运行-----onDestroy");
        // Unregistering and removing the listener keeps a destroyed service from getting events or
        // staying attached to RongIMClient.
        EventBus.getDefault()
            .unregister(this);
        if (onReceiveMessageWrapperListener != null) {
            RongIMClient.removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("IMService正在运行-----onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it, which the dialog
     * needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMMessageEvent message) {
        MessageTipDialog.getInstance()
            .showAndHideTipMessageDialog();
    }

}
