/*
 * Provides static helpers that assign an AppManager, Application, RxErrorHandler and ImageLoader
 * straight onto a MachineSearchResultMultiPresenter's fields after it has been constructed.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultMultiPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineSearchResultMultiPresenterMembersInjector {

  /**
   * Each helper overwrites its field with the given value, null included, and a null instance
   * throws NullPointerException. Assigning the field from this package requires it to be public on
   * the presenter.
   */
  public static void injectAppManager(MachineSearchResultMultiPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MachineSearchResultMultiPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MachineSearchResultMultiPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MachineSearchResultMultiPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

}
