/*
 * One static method per collaborator, each assigning its argument to the matching field of a
 * PayPresenter, with no state held here.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets PayPresenter's collaborator fields.
 */
public final class PayPresenterInjector {
  /**
   * No check guards the value: null passes into the presenter unchanged, and a repeat call
   * overwrites the field.
   */
  public static void injectErrorHandler(PayPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(PayPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(PayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
