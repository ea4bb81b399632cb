/*
 * Assigns a MyWalletPresenter's four service fields through static set methods; each writes one
 * field, reads nothing, and can be called in any order or more than once.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of MyWalletPresenter after construction (its factory calls these).
 */
public final class MyWalletPresenterInjector {
    /**
     * A null handler is written through as null.
     */
    public static void setErrorHandler(MyWalletPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(MyWalletPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MyWalletPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Replaces the app manager currently held by the presenter.
     */
    public static void setAppManager(MyWalletPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
