/*
 * Four static setters, each writing one collaborator straight into a field of a
 * WalletIncomeListDetailPresenter; nothing is kept in this class.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of WalletIncomeListDetailPresenter after construction (its factory calls these).
 */
public final class WalletIncomeListDetailPresenterMembersInjector {
    /**
     * Arguments pass through unchecked, so a null handler reaches the presenter unchanged; the
     * setters write separate fields, so their call order has no effect.
     */
    public static void injectErrorHandler(WalletIncomeListDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WalletIncomeListDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WalletIncomeListDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WalletIncomeListDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
