/*
 * Writes four service fields of a ProfitsDetailMonthPresenter directly, one static inject method
 * per field, with no validation, return value or state of its own.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of ProfitsDetailMonthPresenter after construction (its factory calls these).
 */
public final class ProfitsDetailMonthPresenterInjector {
    /**
     * Repeated calls keep only the last handler passed; null is accepted.
     */
    public static void injectErrorHandler(ProfitsDetailMonthPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ProfitsDetailMonthPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The image loader object given is the one stored.
     */
    public static void injectImageLoader(ProfitsDetailMonthPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Needs a non-null presenter, else NullPointerException.
     */
    public static void injectAppManager(ProfitsDetailMonthPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
