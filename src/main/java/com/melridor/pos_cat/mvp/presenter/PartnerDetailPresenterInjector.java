/*
 * Four static setters, each copying its argument straight into the matching field of the given
 * PartnerDetailPresenter; the class holds no state, and those fields must be reachable from this
 * package for the assignments to compile.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of PartnerDetailPresenter after construction (its factory calls these).
 */
public final class PartnerDetailPresenterInjector {
    /**
     * Nothing is checked, so a null handler is stored as given.
     */
    public static void injectErrorHandler(PartnerDetailPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(PartnerDetailPresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(PartnerDetailPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(PartnerDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
