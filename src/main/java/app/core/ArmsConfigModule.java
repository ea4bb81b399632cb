/*
 * Registers an app-wide message listener on AppManager when the application is created.
 * attachBaseContext and onTerminate do nothing.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.ArmsUtils;

public class ArmsConfigModule implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

        //为 AppManager 设置消息处理监听
        ArmsUtils.obtainAppComponentFromContext(application).getAppManager().setHandleListener((AppManager appManager, Message msg)-> handleMessage(appManager, msg));
    }

    /**
     * The switch has no cases, so every message sent to AppManager is ignored.
     */
    private static void handleMessage(AppManager appManager, Message msg) {
        switch (msg.what) {
        }
    }
}
