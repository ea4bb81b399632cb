/*
 * Fills a StrategyDetailPresenter's error handler, application, image loader and app manager by
 * direct assignment, each static method touching only its own field with no checks and no return
 * value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets StrategyDetailPresenter's package-visible fields (StrategyDetailPresenterFactory calls these).
 */
public final class StrategyDetailPresenterInjector {
    /**
     * The instance already exists when this runs, so its constructor has finished before the field
     * is set; a repeat call just overwrites the stored handler.
     */
    public static void injectErrorHandler(StrategyDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(StrategyDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(StrategyDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(StrategyDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
