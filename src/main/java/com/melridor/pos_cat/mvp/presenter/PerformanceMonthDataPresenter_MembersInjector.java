/*
 * Gives a PerformanceMonthDataPresenter its error handler, application, image loader and app
 * manager by assigning each to the like-named field, one static method per field.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of PerformanceMonthDataPresenter after construction (its factory calls these).
 */
public final class PerformanceMonthDataPresenter_MembersInjector {
    /**
     * No validation; passing null leaves the field null.
     */
    public static void injectErrorHandler(PerformanceMonthDataPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(PerformanceMonthDataPresenter instance, Application value) {
        instance.application = value;
    }

    /**
     * Overwrites any earlier image loader.
     */
    public static void injectImageLoader(PerformanceMonthDataPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * Requires the appManager field to be accessible from this package.
     */
    public static void injectAppManager(PerformanceMonthDataPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
