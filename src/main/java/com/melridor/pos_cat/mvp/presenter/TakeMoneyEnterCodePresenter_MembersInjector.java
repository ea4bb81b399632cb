/*
 * Assigns the error handler, application, image loader and app manager of a
 * TakeMoneyEnterCodePresenter straight into its fields, one static method each; no method depends
 * on another, so the four calls can come in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of TakeMoneyEnterCodePresenter after construction (its factory calls these).
 */
public final class TakeMoneyEnterCodePresenter_MembersInjector {
    /**
     * The handler is stored exactly as passed, null included; calling again replaces it, and a
     * null presenter makes the assignment throw NullPointerException.
     */
    public static void injectErrorHandler(TakeMoneyEnterCodePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TakeMoneyEnterCodePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TakeMoneyEnterCodePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TakeMoneyEnterCodePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
