package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static setters that write straight into the presenter's fields; the field names differ from the
 * method names, as noted below.
 */
public final class MachineSearchResultMembersInjector implements b<MachineSearchResultPresenter> {
    /**
     * Writes the d_2 value into the appManager field.
     */
    public static void injectDataManager(MachineSearchResultPresenter instance, d_2 dataManager) {
        instance.appManager = dataManager;
    }

    public static void injectApplication(MachineSearchResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MachineSearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Writes the c_2 value into the imageLoader field, despite the method name.
     */
    public static void injectCache(MachineSearchResultPresenter instance, c_2 cache) {
        instance.imageLoader = cache;
    }
}
