// Replaces MVPArms' com.jess.arms.integration.AppManager (not served): keeps the stack of live
// activities (filled from the Application's activity lifecycle), starts screens from posted
// messages (what 5000, obj = the Activity class or an Intent, data = extras) and closes screens.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    /** Message code that asks the manager to start the screen named in Message.obj. */
    public static final int START_ACTIVITY = 5000;

    private static volatile AppManager sInstance;
    private static final List<Message> sPending = new ArrayList<>();

    private final Application mApplication;
    private final LinkedList<Activity> mActivityList = new LinkedList<>();
    private HandleListener mHandleListener;

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }

    public AppManager(Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
        List<Message> pending;
        synchronized (AppManager.class) {
            sInstance = this;
            pending = new ArrayList<>(sPending);
            sPending.clear();
        }
        for (Message message : pending) {
            dispatch(message);
        }
    }

    /** Hands a message to the manager on the main thread, from any thread. */
    public static void post(Message message) {
        AppManager manager;
        synchronized (AppManager.class) {
            manager = sInstance;
            if (manager == null) {
                sPending.add(message);
                return;
            }
        }
        manager.dispatch(message);
    }

    private void dispatch(Message message) {
        new Handler(Looper.getMainLooper()).post(() -> onReceive(message));
    }

    private void onReceive(Message message) {
        if (message.what == START_ACTIVITY) {
            if (message.obj instanceof Intent) {
                startActivity((Intent) message.obj);
            } else if (message.obj instanceof Class) {
                Intent intent = new Intent(mApplication, (Class<?>) message.obj);
                Bundle extras = message.peekData();
                if (extras != null) {
                    intent.putExtras(extras);
                }
                startActivity(intent);
            }
            return;
        }
        if (mHandleListener != null) {
            mHandleListener.handleMessage(this, message);
        }
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /** Starts from the screen on top, or from the application in a new task when none is open. */
    public void startActivity(Intent intent) {
        Context from = getTopActivity();
        if (from == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from = mApplication;
        }
        from.startActivity(intent);
    }

    private synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    private synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /** The most recently created screen still alive. */
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.getLast();
    }

    /** Finishes every live screen of the given class. */
    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(activityClass)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /** Finishes every live screen whose class is not one of the given ones. */
    public synchronized void finishAllExcept(Class<?>... keptClasses) {
        List<Class<?>> kept = Arrays.asList(keptClasses);
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!kept.contains(activity.getClass())) {
                iterator.remove();
                activity.finish();
            }
        }
    }
}
