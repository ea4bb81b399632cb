/*
 * Writes the error handler, application, image loader and app manager of a
 * TransactionAmountStatisticalPresenter by direct field assignment, one static method per field;
 * the methods share no state and may run in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of TransactionAmountStatisticalPresenter after construction (its factory calls these).
 */
public final class TransactionAmountStatisticalPresenterMembersInjector {
    /**
     * No null check is made on either side: a null handler is stored as given, a null presenter
     * throws NullPointerException, and a later call overwrites the field.
     */
    public static void injectErrorHandler(TransactionAmountStatisticalPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TransactionAmountStatisticalPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TransactionAmountStatisticalPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TransactionAmountStatisticalPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
