/*
 * Copies each collaborator straight into the matching field of a TransactionDetailPresenter
 * through one static method per field; the class itself keeps no state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of TransactionDetailPresenter after construction (its factory calls these).
 */
public final class TransactionDetailPresenterMembersInjector {
    /**
     * No argument is checked, so null is stored as given; the four setters are independent, and a
     * second call just replaces the earlier value.
     */
    public static void injectErrorHandler(TransactionDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TransactionDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TransactionDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TransactionDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
