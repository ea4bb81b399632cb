/*
 * Static helpers that each store one dependency on a MachineReceivePresenter by assigning the
 * matching presenter field directly.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineReceivePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineReceivePresenterInjector {
    /**
     * A plain field write with no null check. Calling it again replaces the previous loader.
     */
    public static void injectImageLoader(MachineReceivePresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectApplication(MachineReceivePresenter presenter, Application application) {
        presenter.application = application;
    }

    /**
     * Stores the handler in the presenter's mErrorHandler field.
     */
    public static void injectRxErrorHandler(MachineReceivePresenter presenter, RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void injectAppManager(MachineReceivePresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
