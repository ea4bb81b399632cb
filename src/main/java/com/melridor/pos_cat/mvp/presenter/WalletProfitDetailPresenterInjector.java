/*
 * Assigns an error handler, application, image loader and app manager into a
 * WalletProfitDetailPresenter's fields, one static method each; every method writes only its own
 * field, so any call order gives the same result.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of WalletProfitDetailPresenter after construction (its factory calls these).
 */
public final class WalletProfitDetailPresenterInjector {
    /**
     * Nothing is validated: a null handler is kept as given, a second call replaces it, and a null
     * instance throws NullPointerException.
     */
    public static void injectErrorHandler(WalletProfitDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WalletProfitDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WalletProfitDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WalletProfitDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
