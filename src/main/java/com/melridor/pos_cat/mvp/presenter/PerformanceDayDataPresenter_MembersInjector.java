/*
 * Sets the four service fields of a PerformanceDayDataPresenter from static methods that each
 * write one field directly; calling them in any order, or repeatedly, leaves the last values
 * passed.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of PerformanceDayDataPresenter after construction (its factory calls these).
 */
public final class PerformanceDayDataPresenter_MembersInjector {
    /**
     * Null is accepted and stored.
     */
    public static void injectErrorHandler(PerformanceDayDataPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(PerformanceDayDataPresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(PerformanceDayDataPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * A null presenter throws NullPointerException.
     */
    public static void injectAppManager(PerformanceDayDataPresenter instance, AppManager value) {
        instance.appManager = value;
    }
}
