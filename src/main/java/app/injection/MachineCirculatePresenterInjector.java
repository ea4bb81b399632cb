/*
 * Sets four framework dependencies directly on the fields of an existing
 * MachineCirculatePresenter: application, error handler, image loader and app manager. Each static
 * method writes one field and overwrites any earlier value. The caller must construct the
 * presenter first and call these methods before it uses those fields.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineCirculatePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineCirculatePresenterInjector {

    public static void injectApplication(MachineCirculatePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(MachineCirculatePresenter machineCirculatePresenter, RxErrorHandler errorHandler) {
        machineCirculatePresenter.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(MachineCirculatePresenter machineCirculatePresenter, ImageLoader imageLoader) {
        machineCirculatePresenter.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MachineCirculatePresenter machineCirculatePresenter, AppManager appManager) {
        machineCirculatePresenter.mAppManager = appManager;
    }
}
