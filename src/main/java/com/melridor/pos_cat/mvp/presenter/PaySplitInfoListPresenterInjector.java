/*
 * Fills the collaborator fields of a PaySplitInfoListPresenter by direct assignment, one static
 * method per field, so those fields must be visible inside this package.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of PaySplitInfoListPresenter after construction (its factory calls these).
 */
public final class PaySplitInfoListPresenterInjector {
    /**
     * Each setter is independent of the others and accepts null without complaint; calling one
     * twice leaves only the second value.
     */
    public static void injectErrorHandler(PaySplitInfoListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PaySplitInfoListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PaySplitInfoListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PaySplitInfoListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
