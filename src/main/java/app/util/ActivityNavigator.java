/*
 * Wraps activity launches so callers only name the target class. Most methods first skip the
 * launch when ThrottleGuard.shouldThrottle flags the target against the current top activity. They
 * then build a Message with the shared what code and post it through AppManager, with the
 * requested class, LoginActivity, IdentifyIdCardActivity or an Intent in obj. The login-gated
 * variants read UserEntity at call time, so the target reflects login and verification status at
 * that moment. launchActivity is the one method that starts the activity directly on a Context
 * instead of posting a message.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;

import com.blankj.utilcode.util.ActivityUtils;

import com.jess.arms.integration.AppManager;

/**
 * 启动 Activity 的封装方法
 */
public class ActivityNavigator {
    /**
     * Every message posted here carries this one what code, so the receiver can only tell targets
     * apart by obj and the attached Bundle.
     */
    private static final int WHAT_TYPE_DEFAULT = 5000;

    /**
     * Has no throttle check, so repeated calls each post a message; the bundle travels as the
     * message's data.
     */
    public static void startWithExtras(Class<?> clazz, Bundle bundle) {
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        message.obj = clazz;
        message.setData(bundle);
        AppManager.post(message);
    }

    public static void startActivity(Class<?> clazz) {
        // A throttled call returns before any message is built, so nothing is posted.
        if (ThrottleGuard.shouldThrottle(clazz, ActivityUtils.getTopActivity())) {
            return;
        }
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        message.obj = clazz;
        AppManager.post(message);
    }

    /**
     * clazz is only used for the throttle check; the posted obj is the caller's Intent, so that
     * Intent decides what starts.
     */
    public static void startWithIntent(Class<?> clazz, Intent intent) {
        if (ThrottleGuard.shouldThrottle(clazz, ActivityUtils.getTopActivity())) {
            return;
        }
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        message.obj = intent;
        AppManager.post(message);
    }

    public static void startCheckedWithExtras(Class<?> clazz, Bundle bundle) {
        if (ThrottleGuard.shouldThrottle(clazz, ActivityUtils.getTopActivity())) {
            return;
        }
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        message.obj = clazz;
        message.setData(bundle);
        AppManager.post(message);
    }

    /**
     * A logged-out user goes to LoginActivity, and a logged-in but unverified user goes to
     * IdentifyIdCardActivity. Only a logged-in, verified user reaches clazz. The throttle check
     * uses clazz even when a redirect is posted.
     */
    public static void startActivityIfLoggedIn(Class<?> clazz) {
        if (ThrottleGuard.shouldThrottle(clazz, ActivityUtils.getTopActivity())) {
            return;
        }
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        if (UserEntity.isLogin()) {
            if (UserEntity.isIdentify()) {
                message.obj = clazz;
            } else {
                message.obj = IdentifyIdCardActivity.class;
            }
        } else {
            message.obj = LoginActivity.class;
        }
        AppManager.post(message);
    }

    public static void startWithExtrasIfLoggedIn(Class<?> clazz, Bundle bundle) {
        if (ThrottleGuard.shouldThrottle(clazz, ActivityUtils.getTopActivity())) {
            return;
        }
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        if (UserEntity.isLogin()) {
            if (UserEntity.isIdentify()) {
                message.obj = clazz;
                // The bundle is attached only when clazz is the target; the verification and login
                // redirects are posted without it.
                message.setData(bundle);
            } else {
                message.obj = IdentifyIdCardActivity.class;
            }
        } else {
            message.obj = LoginActivity.class;
        }
        AppManager.post(message);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start the Intent. Only login is checked
     * here, not verification.
     */
    public static void launchActivity(Context context, Class<?> activityClass, Bundle bundle) {
        if (ThrottleGuard.shouldThrottle(activityClass, ActivityUtils.getTopActivity())) {
            return;
        }
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (UserEntity.isLogin()) {
            context.startActivity(intent);
        } else {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            // The login redirect drops the extras.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }

    /**
     * Checks login only, so a logged-in but unverified user still reaches clazz, unlike
     * startActivityIfLoggedIn.
     */
    public static void startOrLogin(Class<?> clazz) {
        if (ThrottleGuard.shouldThrottle(clazz, ActivityUtils.getTopActivity())) {
            return;
        }
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        if (UserEntity.isLogin()) {
            message.obj = clazz;
        } else {
            message.obj = LoginActivity.class;
        }
        AppManager.post(message);
    }

    public static void startOrLoginWithExtras(Class<?> clazz, Bundle bundle) {
        if (ThrottleGuard.shouldThrottle(clazz, ActivityUtils.getTopActivity())) {
            return;
        }
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        if (UserEntity.isLogin()) {
            message.obj = clazz;
            message.setData(bundle);
        } else {
            message.obj = LoginActivity.class;
        }
        AppManager.post(message);
    }

    /**
     * Makes the same choice as startOrLoginWithExtras but skips the throttle check, so it posts
     * even when the guard would block.
     */
    public static void postOrLoginWithExtras(Class<?> clazz, Bundle bundle) {
        Message message = new Message();
        message.what = WHAT_TYPE_DEFAULT;
        if (UserEntity.isLogin()) {
            message.obj = clazz;
            message.setData(bundle);
        } else {
            message.obj = LoginActivity.class;
        }
        AppManager.post(message);
    }

}
