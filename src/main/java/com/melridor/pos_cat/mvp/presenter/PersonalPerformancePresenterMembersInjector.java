/*
 * Writes a PersonalPerformancePresenter's error handler, application, image loader and app manager
 * straight into its non-private fields, one static method each, with no checks and no return
 * value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of PersonalPerformancePresenter after construction (its factory calls these).
 */
public final class PersonalPerformancePresenterMembersInjector {
    public static void injectErrorHandler(PersonalPerformancePresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    /**
     * The caller's Application object itself is kept, not a copy.
     */
    public static void injectApplication(PersonalPerformancePresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(PersonalPerformancePresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * A null presenter makes this throw NullPointerException.
     */
    public static void injectAppManager(PersonalPerformancePresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
