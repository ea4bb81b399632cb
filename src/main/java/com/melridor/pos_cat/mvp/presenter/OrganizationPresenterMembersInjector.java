/*
 * Hands an OrganizationPresenter its four service fields through static methods whose bodies are
 * each a single assignment, so no setter depends on another.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of OrganizationPresenter after construction (its factory calls these).
 */
public final class OrganizationPresenterMembersInjector {
    public static void injectErrorHandler(OrganizationPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    /**
     * The same Application object is shared, not duplicated.
     */
    public static void injectApplication(OrganizationPresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(OrganizationPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * A repeated call leaves only the last app manager.
     */
    public static void injectAppManager(OrganizationPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
