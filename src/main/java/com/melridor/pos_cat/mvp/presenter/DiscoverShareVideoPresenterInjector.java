/*
 * Each static method here copies one collaborator into the matching DiscoverShareVideoPresenter
 * field. The methods share no state and write separate fields, so their order makes no difference,
 * and calling one twice leaves the second value in place.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets DiscoverShareVideoPresenter's package-visible fields (DiscoverShareVideoPresenterFactory calls these).
 */
public final class DiscoverShareVideoPresenterInjector {
    /**
     * Nothing is checked: a null handler is stored, and a null instance throws
     * NullPointerException.
     */
    public static void injectErrorHandler(DiscoverShareVideoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DiscoverShareVideoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DiscoverShareVideoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Relies on appManager being accessible from this package, because it is written without a
     * setter on the presenter.
     */
    public static void injectAppManager(DiscoverShareVideoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
