/*
 * Writes four framework helpers into a WalletTakeMoneyDetailPresenter through static methods that
 * each perform a single unchecked field assignment; they share no state, so they can be called in
 * any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of WalletTakeMoneyDetailPresenter after construction (its factory calls these).
 */
public final class WalletTakeMoneyDetailPresenterInjector {
    /**
     * The handler is stored as passed, null included, and a later call overwrites it; a null
     * presenter makes the assignment throw NullPointerException.
     */
    public static void injectErrorHandler(WalletTakeMoneyDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WalletTakeMoneyDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WalletTakeMoneyDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WalletTakeMoneyDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
