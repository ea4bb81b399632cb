/*
 * Static helpers that set each of four dependencies on a WXNotifyOnOffPresenter by direct field
 * assignment; WXNotifyOnOffPresenterFactory calls all four after construction.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.WXNotifyOnOffPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class WXNotifyOnOffPresenterInjector {
    /**
     * No null check is made; a second call overwrites the earlier loader.
     */
    public static void injectImageLoader(WXNotifyOnOffPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectApplication(WXNotifyOnOffPresenter presenter, Application application) {
        presenter.application = application;
    }

    /**
     * The error handler lands in the presenter's mErrorHandler field.
     */
    public static void injectRxErrorHandler(WXNotifyOnOffPresenter presenter, RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(WXNotifyOnOffPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
