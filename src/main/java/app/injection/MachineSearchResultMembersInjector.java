package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Static setters that write straight into the presenter's fields; the field names differ from the
 * method names, as noted below.
 */
public final class MachineSearchResultMembersInjector {
    /**
     * Writes the AppManager value into the appManager field.
     */
    public static void injectDataManager(MachineSearchResultPresenter instance, AppManager dataManager) {
        instance.appManager = dataManager;
    }

    public static void injectApplication(MachineSearchResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MachineSearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Writes the ImageLoader value into the imageLoader field, despite the method name.
     */
    public static void injectCache(MachineSearchResultPresenter instance, ImageLoader cache) {
        instance.imageLoader = cache;
    }
}
