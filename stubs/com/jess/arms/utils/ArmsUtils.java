// Replaces MVPArms' com.jess.arms.utils.ArmsUtils (not served): reaching the app-wide AppComponent
// from any Context, and the resource and size helpers the screens and adapters call.
package com.jess.arms.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;

import app.component.AppComponent;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** The AppComponent held by the Application, which must implement App. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application.getClass().getName() + " must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    public static int getColor(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The string resource's text. */
    public static String getString(@NonNull Context context, @androidx.annotation.StringRes int id) {
        return context.getResources().getString(id);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Pixels for the given dp value, rounded. */
    public static int dip2px(@NonNull Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
