/*
 * Assigns four framework objects to a MyPartnerPresenter from outside the class; each static
 * method sets a single field, stores the caller's reference directly and performs no validation.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of MyPartnerPresenter after construction (its factory calls these).
 */
public final class MyPartnerPresenterMembersInjector {
    public static void injectErrorHandler(MyPartnerPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyPartnerPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyPartnerPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Calling this more than once leaves only the last AppManager in place; the previous one is
     * simply replaced.
     */
    public static void injectAppManager(MyPartnerPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
