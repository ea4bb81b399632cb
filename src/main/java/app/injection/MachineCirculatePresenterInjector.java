package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineCirculatePresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static setters that write straight into MachineCirculatePresenter fields. They do no null check,
 * so a null argument leaves that field null.
 */
public final class MachineCirculatePresenterInjector implements b<MachineCirculatePresenter> {

    /**
     * Call after construction. Each call overwrites whatever value the field already holds.
     */
    public static void injectApplication(MachineCirculatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MachineCirculatePresenter machineCirculatePresenter, RxErrorHandler errorHandler) {
        machineCirculatePresenter.errorHandler = errorHandler;
    }

    public static void injectImageLoader(MachineCirculatePresenter machineCirculatePresenter, c_2 imageLoader) {
        machineCirculatePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MachineCirculatePresenter machineCirculatePresenter, d_2 appManager) {
        machineCirculatePresenter.appManager = appManager;
    }
}
