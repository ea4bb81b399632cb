/*
 * Assigns four framework services to a DiscoverRankPresenter after construction; the class keeps
 * no fields, so these static setters can be called for any number of presenters.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of DiscoverRankPresenter after construction (its factory calls these).
 */
public final class DiscoverRankPresenterInjector {
    /**
     * No validation happens here: a null RxErrorHandler ends up in the presenter's errorHandler
     * field, and a later call replaces it.
     */
    public static void injectErrorHandler(DiscoverRankPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(DiscoverRankPresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(DiscoverRankPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(DiscoverRankPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
