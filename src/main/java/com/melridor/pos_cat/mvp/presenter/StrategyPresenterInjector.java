/*
 * Provides four independent static setters that store an error handler, application, image loader
 * and app manager into the matching fields of a StrategyPresenter, with no validation, so they
 * work in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets StrategyPresenter's package-visible fields (StrategyPresenterFactory calls these).
 */
public final class StrategyPresenterInjector {
    public static void injectErrorHandler(StrategyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(StrategyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(StrategyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Passing null clears the app manager field rather than failing; only a null presenter throws,
     * as a NullPointerException on the assignment.
     */
    public static void injectAppManager(StrategyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
