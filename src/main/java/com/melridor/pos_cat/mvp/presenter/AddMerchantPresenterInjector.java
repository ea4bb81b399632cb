/*
 * Fills the error handler, application, image loader and app manager fields of an
 * AddMerchantPresenter after it exists, by direct assignment from static methods that keep no
 * state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a AddMerchantPresenter that its factory fills after construction.
 */
public final class AddMerchantPresenterInjector {
  public static void injectErrorHandler(AddMerchantPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(AddMerchantPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(AddMerchantPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Any earlier value in appManager is overwritten; nothing here checks whether the field was
   * already set.
   */
  public static void injectAppManager(AddMerchantPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
