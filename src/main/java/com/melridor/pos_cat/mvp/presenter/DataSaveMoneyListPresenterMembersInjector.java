/*
 * Puts four framework helpers into a DataSaveMoneyListPresenter by direct field assignment; the
 * methods are static, share no state, and each writes a separate field, so their call order does
 * not matter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of DataSaveMoneyListPresenter after construction (its factory calls these).
 */
public final class DataSaveMoneyListPresenterMembersInjector {
    public static void injectErrorHandler(DataSaveMoneyListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The Application reference is stored unchanged, so the presenter and the caller refer to the
     * same object afterwards.
     */
    public static void injectApplication(DataSaveMoneyListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DataSaveMoneyListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DataSaveMoneyListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
