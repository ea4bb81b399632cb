/*
 * Sets four DiscoverSharePresenter fields through independent static methods, one field each. None
 * of them checks its input or keeps state, so the call order is free and the most recent call
 * determines each field's value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets DiscoverSharePresenter's package-visible fields (DiscoverSharePresenterFactory calls these).
 */
public final class DiscoverSharePresenterInjector {
    /**
     * The handler is stored unchanged, null included; a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(DiscoverSharePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DiscoverSharePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DiscoverSharePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Direct assignment, so the presenter must keep appManager non-private in this package.
     */
    public static void injectAppManager(DiscoverSharePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
