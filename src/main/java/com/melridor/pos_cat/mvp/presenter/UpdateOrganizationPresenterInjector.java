/*
 * Stores four helpers into an UpdateOrganizationPresenter, each static setter assigning its
 * parameter named value to one field without checks, so they are independent of one another.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of UpdateOrganizationPresenter after construction (its factory calls these).
 */
public final class UpdateOrganizationPresenterInjector {
    public static void setErrorHandler(UpdateOrganizationPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void setApplication(UpdateOrganizationPresenter instance, Application value) {
        instance.application = value;
    }

    public static void setImageLoader(UpdateOrganizationPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * A null value clears the field; a null instance throws NullPointerException; calling twice
     * keeps only the last value.
     */
    public static void setAppManager(UpdateOrganizationPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
