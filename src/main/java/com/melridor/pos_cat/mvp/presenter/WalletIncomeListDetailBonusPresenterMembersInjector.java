/*
 * Copies each collaborator into the same-named field of a WalletIncomeListDetailBonusPresenter by
 * direct assignment, one static method per field, so those fields must be visible within this
 * package.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of WalletIncomeListDetailBonusPresenter after construction (its factory calls these).
 */
public final class WalletIncomeListDetailBonusPresenterMembersInjector {
    /**
     * None of the setters validates its argument: null is stored as given, each touches only its
     * own field, and a repeat call overwrites the earlier value.
     */
    public static void injectErrorHandler(WalletIncomeListDetailBonusPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WalletIncomeListDetailBonusPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WalletIncomeListDetailBonusPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WalletIncomeListDetailBonusPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
