package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Static setters that write straight into the presenter's fields.
 */
public final class MachineSearchResultMembersInjector {
    /**
     * Writes the AppManager value into the appManager field.
     */
    public static void injectAppManager(MachineSearchResultPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(MachineSearchResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MachineSearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Writes the ImageLoader value into the imageLoader field.
     */
    public static void injectImageLoader(MachineSearchResultPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
