/*
 * Stores error handler, application, image loader and app manager into a MyBankPresenter's
 * same-named non-private fields; each static method does one assignment and the class holds no
 * state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of MyBankPresenter after construction (its factory calls these).
 */
public final class MyBankPresenter_MembersInjector {
    /**
     * A second call replaces the handler; null is accepted and stored.
     */
    public static void injectErrorHandler(MyBankPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyBankPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyBankPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Throws NullPointerException if the presenter argument is null.
     */
    public static void injectAppManager(MyBankPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
