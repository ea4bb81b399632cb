/*
 * Puts four framework collaborators into an OrganizationChangeListPagePresenter by direct field
 * assignment; the class holds no state, each static method writes a distinct field, and the order
 * of calls makes no difference to the result.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of OrganizationChangeListPagePresenter after construction (its factory calls these).
 */
public final class OrganizationChangeListPagePresenterMembersInjector {
    /**
     * The handler reference is stored as given, so the presenter shares the caller's
     * RxErrorHandler instance; null is not rejected.
     */
    public static void injectErrorHandler(OrganizationChangeListPagePresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(OrganizationChangeListPagePresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(OrganizationChangeListPagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrganizationChangeListPagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
