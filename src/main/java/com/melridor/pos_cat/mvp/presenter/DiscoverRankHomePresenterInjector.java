/*
 * Writes an RxErrorHandler, Application, ImageLoader and AppManager into a
 * DiscoverRankHomePresenter, each with one static method that performs a single field assignment
 * and nothing else.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of DiscoverRankHomePresenter after construction (its factory calls these).
 */
public final class DiscoverRankHomePresenterInjector {
    public static void injectErrorHandler(DiscoverRankHomePresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(DiscoverRankHomePresenter instance, Application value) {
        instance.application = value;
    }

    /**
     * Because the write is direct, the imageLoader field cannot be final or private in the
     * presenter; null is accepted and stored.
     */
    public static void injectImageLoader(DiscoverRankHomePresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(DiscoverRankHomePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
