/*
 * Sets the errorHandler, application, imageLoader and appManager fields of a
 * DataHomeIncomeDataDetailPresenter from outside the class, one static assignment per field, so
 * the calls can come in any order and any subset leaves the other fields untouched.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of DataHomeIncomeDataDetailPresenter after construction (its factory calls these).
 */
public final class DataHomeIncomeDataDetailPresenterMembersInjector {
    public static void injectErrorHandler(DataHomeIncomeDataDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DataHomeIncomeDataDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DataHomeIncomeDataDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Calling this twice keeps only the second AppManager; there is no guard against replacing a
     * value the presenter already holds.
     */
    public static void injectAppManager(DataHomeIncomeDataDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
