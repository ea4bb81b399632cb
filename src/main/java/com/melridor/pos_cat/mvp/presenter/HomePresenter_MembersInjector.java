/*
 * Four static setters that each assign one collaborator to a HomePresenter field. A private
 * constructor keeps the class from being instantiated, and because each method writes a separate
 * field the calls can come in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets HomePresenter's package-visible fields after construction (HomePresenterFactory calls it).
 */
public final class HomePresenter_MembersInjector {
  private HomePresenter_MembersInjector() {
  }

  /**
   * Null is stored as passed; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A repeated call replaces the earlier appManager, and the field must be visible from this
   * package.
   */
  public static void injectAppManager(HomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
