/*
 * Stores four shared services into a PersonSearchPresenter, each through a static method that does
 * one direct field write and keeps no state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of PersonSearchPresenter after construction (its factory calls these).
 */
public final class PersonSearchPresenterMembersInjector {
    /**
     * A repeated call leaves only the latest handler; null is stored unchanged.
     */
    public static void injectErrorHandler(PersonSearchPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(PersonSearchPresenter instance, Application value) {
        instance.application = value;
    }

    /**
     * Order relative to the other setters does not matter.
     */
    public static void injectImageLoader(PersonSearchPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(PersonSearchPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
