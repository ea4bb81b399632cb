/*
 * Sets a TakeMoneyPresenter's error handler, application, image loader and app manager through
 * four static methods, each a single unchecked field assignment independent of the others.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of TakeMoneyPresenter after construction (its factory calls these).
 */
public final class TakeMoneyPresenter_MembersInjector {
    public static void injectErrorHandler(TakeMoneyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TakeMoneyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TakeMoneyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Repeated calls overwrite the field; a null value is stored as is, while a null instance
     * throws NullPointerException.
     */
    public static void injectAppManager(TakeMoneyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
