/*
 * Each static method writes one collaborator into the same-named field of a
 * PartnerPerformancePresenter with a plain assignment and keeps nothing itself.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of PartnerPerformancePresenter after construction (its factory calls these).
 */
public final class PartnerPerformancePresenterInjector {
    /**
     * The setters touch separate fields, so any call order ends the same; a second call replaces
     * the earlier value, and null is stored unchecked.
     */
    public static void injectErrorHandler(PartnerPerformancePresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(PartnerPerformancePresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(PartnerPerformancePresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    public static void injectAppManager(PartnerPerformancePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
