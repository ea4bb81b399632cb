/*
 * Static setters that copy their argument into the same-named field of a WalletListPresenter,
 * which must be reachable from this package; this class holds no state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the framework helpers of WalletListPresenter after construction (its factory calls these).
 */
public final class WalletListPresenterMembersInjector {
    /**
     * Null is accepted without a check, and because the setters are independent, their order does
     * not matter.
     */
    public static void injectErrorHandler(WalletListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(WalletListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WalletListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WalletListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
