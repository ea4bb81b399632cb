package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;

import lifecycle.AppLifecycle;

import manager.AppManager;

import support.AppComponent;

public class ArmsConfigModule implements AppLifecycle {

    @Override
    public void attachContext(@NonNull Context context) {

    }

    @Override
    public void attachApplication(@NonNull Application application) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

        //为 AppManager 设置消息处理监听
        AppComponent.obtain(application).appManager().setHandleListener((AppManager appManager, Message msg)-> handleMessage(appManager, msg));
    }

    private static void handleMessage(AppManager appManager, Message msg) {
        // No message code is handled yet, so every message is currently ignored.
        switch (msg.what) {
        }
    }
}
