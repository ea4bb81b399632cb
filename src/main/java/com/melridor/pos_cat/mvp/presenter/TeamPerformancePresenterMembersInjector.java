/*
 * Assigns four framework helpers to a TeamPerformancePresenter, each static method writing the
 * parameter named value into one field with no checks, so the calls are independent and
 * order-free.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of TeamPerformancePresenter after construction (its factory calls these).
 */
public final class TeamPerformancePresenterMembersInjector {
    /**
     * The value is stored as given, null included; only a null instance fails, with a
     * NullPointerException on the assignment.
     */
    public static void injectErrorHandler(TeamPerformancePresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(TeamPerformancePresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(TeamPerformancePresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(TeamPerformancePresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
