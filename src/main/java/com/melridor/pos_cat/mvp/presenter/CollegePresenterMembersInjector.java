/*
 * Four static setters that each copy one collaborator straight into a CollegePresenter field, with
 * no checks and no state of their own. They touch separate fields, so they can be called in any
 * order, and repeating a call overwrites the earlier value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CollegePresenter's package-visible fields (CollegePresenterFactory calls these).
 */
public final class CollegePresenterMembersInjector {
    /**
     * The handler is stored as passed, so null stays null; a null instance throws
     * NullPointerException here.
     */
    public static void injectErrorHandler(CollegePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CollegePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CollegePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * This compiles only because the presenter sits in this package and its appManager field is
     * not private.
     */
    public static void injectAppManager(CollegePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
