package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.CirculateRecordPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Static setters that write straight into the presenter's fields. There is no null check, and a
  * repeat call simply overwrites the earlier value.
  */
 public  final class CirculateRecordPresenterMembersInjector implements b<CirculateRecordPresenter> {
    public static void injectAppManager(CirculateRecordPresenter instance, d_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CirculateRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CirculateRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(CirculateRecordPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
