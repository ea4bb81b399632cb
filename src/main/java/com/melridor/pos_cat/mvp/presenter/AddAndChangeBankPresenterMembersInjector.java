/*
 * Writes four framework helpers into an AddAndChangeBankPresenter: error handler, application,
 * image loader and app manager, each by its own static method. The methods touch separate fields,
 * so their order does not matter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of AddAndChangeBankPresenter after construction (its factory calls these).
 */
public final class AddAndChangeBankPresenterMembersInjector {
    /**
     * Plain assignment with no null check: passing null leaves errorHandler null, and a repeat
     * call overwrites it.
     */
    public static void injectErrorHandler(AddAndChangeBankPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AddAndChangeBankPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AddAndChangeBankPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AddAndChangeBankPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
