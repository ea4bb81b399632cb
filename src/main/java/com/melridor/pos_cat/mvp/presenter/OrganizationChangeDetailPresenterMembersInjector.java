/*
 * Stores four shared services into an OrganizationChangeDetailPresenter through static methods,
 * each assigning one non-private field and returning nothing, so they can be called in any order
 * and repeated.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of OrganizationChangeDetailPresenter after construction (its factory calls these).
 */
public final class OrganizationChangeDetailPresenterMembersInjector {
    /**
     * Null is stored as given; nothing is validated.
     */
    public static void injectErrorHandler(OrganizationChangeDetailPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(OrganizationChangeDetailPresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(OrganizationChangeDetailPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * A later call replaces the app manager set before.
     */
    public static void injectAppManager(OrganizationChangeDetailPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
