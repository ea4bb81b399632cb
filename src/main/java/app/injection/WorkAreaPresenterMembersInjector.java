package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.WorkAreaPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Static helpers that write values directly into fields of WorkAreaPresenter. Those fields must be
 * reachable from this package.
 */
public final class WorkAreaPresenterMembersInjector implements b<WorkAreaPresenter> {
  /**
   * The d_2 argument is stored in the field named cacheManager, not in a field matching the
   * parameter name.
   */
  public static void injectManagerField(WorkAreaPresenter instance, d_2 appManager) {
    instance.cacheManager = appManager;
  }

  public static void injectApplication(WorkAreaPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WorkAreaPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * The c_2 argument is stored in the field named appManager, even though the parameter is called
   * imageLoader.
   */
  public static void injectLoaderField(WorkAreaPresenter instance, c_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
