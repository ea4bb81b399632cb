/*
 * Gives a RankPresenter its error handler, application, image loader and app manager by assigning
 * each to its field from a separate static method.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of RankPresenter after construction (its factory calls these).
 */
public final class RankPresenterMembersInjector {
    /**
     * Null is stored as given, overwriting any earlier handler.
     */
    public static void injectErrorHandler(RankPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(RankPresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(RankPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * Works the same whichever setter runs first.
     */
    public static void injectAppManager(RankPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
