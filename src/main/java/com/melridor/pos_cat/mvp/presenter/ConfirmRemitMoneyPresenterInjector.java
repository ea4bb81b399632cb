/*
 * One static method per collaborator, each assigning its argument to the same-named
 * ConfirmRemitMoneyPresenter field. The methods share no state and touch different fields, so they
 * work in any order, and a repeated call keeps only the newest value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of ConfirmRemitMoneyPresenter after construction (its factory calls these).
 */
public final class ConfirmRemitMoneyPresenterInjector {
    /**
     * The assignment happens without checks: a null handler is stored as null, and a null instance
     * throws NullPointerException.
     */
    public static void injectErrorHandler(ConfirmRemitMoneyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ConfirmRemitMoneyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ConfirmRemitMoneyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The presenter's appManager field must be non-private, because it is written directly from
     * this package.
     */
    public static void injectAppManager(ConfirmRemitMoneyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
