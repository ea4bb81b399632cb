/*
 * Copies an error handler, application, image loader and app manager into a
 * TransactionAmountPagePresenter through four static methods, each writing just its own field with
 * no validation, so the order of the calls does not matter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of TransactionAmountPagePresenter after construction (its factory calls these).
 */
public final class TransactionAmountPagePresenter_MembersInjector {
    public static void injectErrorHandler(TransactionAmountPagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TransactionAmountPagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TransactionAmountPagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * A second call replaces the earlier app manager; a null argument is stored, and a null
     * presenter throws NullPointerException.
     */
    public static void injectAppManager(TransactionAmountPagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
