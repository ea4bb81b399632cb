/*
 * Stores error handler, application, image loader and app manager into a
 * ProfitsDetailDayPresenter; each static set method writes one field and nothing else, so they can
 * be called in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of ProfitsDetailDayPresenter after construction (its factory calls these).
 */
public final class ProfitsDetailDayPresenterInjector {
    /**
     * A null handler is written as null; no check is made.
     */
    public static void setErrorHandler(ProfitsDetailDayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(ProfitsDetailDayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(ProfitsDetailDayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * A later call replaces the app manager.
     */
    public static void setAppManager(ProfitsDetailDayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
