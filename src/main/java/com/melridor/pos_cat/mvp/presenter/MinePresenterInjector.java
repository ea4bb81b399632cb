/*
 * Assigns the errorHandler, application, imageLoader and appManager fields of a MinePresenter from
 * static methods, each writing one field without checks, so the calls may come in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets MinePresenter's package-visible fields after construction (MinePresenterFactory calls it).
 */
public final class MinePresenterInjector {
  /**
   * Private so the class cannot be instantiated; all its use goes through the static methods.
   */
  private MinePresenterInjector() {
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
