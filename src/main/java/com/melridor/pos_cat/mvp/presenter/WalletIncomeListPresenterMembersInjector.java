/*
 * Assigns each collaborator to the matching field of a WalletIncomeListPresenter through one
 * static method per field, with no validation.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of WalletIncomeListPresenter after construction (its factory calls these).
 */
public final class WalletIncomeListPresenterMembersInjector {
    /**
     * Each method touches only its own field: null is stored as is, the last call for a field
     * wins, and the four may run in any order.
     */
    public static void injectErrorHandler(WalletIncomeListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WalletIncomeListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WalletIncomeListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WalletIncomeListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
