/*
 * Sets the error handler, application, image loader and app manager of a MySubsidyPresenter
 * through static methods that each write one field, so any subset can be set without affecting the
 * others.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of MySubsidyPresenter after construction (its factory calls these).
 */
public final class MySubsidyPresenterMembersInjector {
    public static void injectErrorHandler(MySubsidyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MySubsidyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MySubsidyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Because the field is assigned directly, it must be package-visible and non-final in the
     * presenter; null is stored unchecked.
     */
    public static void injectAppManager(MySubsidyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
