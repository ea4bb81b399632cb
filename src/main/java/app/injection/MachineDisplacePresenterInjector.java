/*
 * Static setters that fill four dependency fields of a MachineDisplacePresenter from outside its
 * package, which requires those fields to be public. Each assigns one field with no check, so
 * their order does not matter and a null argument is stored as given.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.MachineDisplacePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineDisplacePresenterInjector {

  public static void injectAppManager(MachineDisplacePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MachineDisplacePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MachineDisplacePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader lands in the imageLoader field.
   */
  public static void injectImageLoader(MachineDisplacePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
