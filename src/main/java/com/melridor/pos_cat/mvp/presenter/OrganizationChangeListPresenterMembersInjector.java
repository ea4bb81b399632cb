/*
 * Writes error handler, application, image loader and app manager into an
 * OrganizationChangeListPresenter by direct assignment, one static method per field, with no state
 * kept between calls.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of OrganizationChangeListPresenter after construction (its factory calls these).
 */
public final class OrganizationChangeListPresenterMembersInjector {
    /**
     * Takes any value, null included, and overwrites the current handler.
     */
    public static void injectErrorHandler(OrganizationChangeListPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(OrganizationChangeListPresenter instance, Application value) {
        instance.application = value;
    }

    /**
     * The presenter must not be null, or this assignment throws NullPointerException.
     */
    public static void injectImageLoader(OrganizationChangeListPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(OrganizationChangeListPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
