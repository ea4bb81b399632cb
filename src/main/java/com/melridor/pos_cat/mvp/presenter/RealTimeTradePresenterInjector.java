/*
 * Stores an error handler, application, image loader and app manager into a
 * RealTimeTradePresenter's fields by direct assignment, one static setter per field; the setters
 * share no state, so they may run in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of RealTimeTradePresenter after construction (its factory calls these).
 */
public final class RealTimeTradePresenterInjector {
    /**
     * Nothing is checked: a null instance throws NullPointerException, a null handler is stored as
     * given, and a second call simply overwrites the first value.
     */
    public static void setErrorHandler(RealTimeTradePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(RealTimeTradePresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(RealTimeTradePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(RealTimeTradePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
