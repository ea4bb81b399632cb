/*
 * Sets a ProductSelectListPresenter's error handler, application, image loader and app manager
 * through static set methods, each a single assignment.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ProductSelectListPresenter's collaborator fields.
 */
public final class ProductSelectListPresenterInjector {
  /**
   * Accepts null and overwrites the previous handler.
   */
  public static void setErrorHandler(ProductSelectListPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  /**
   * The Application object is shared with the caller, not duplicated.
   */
  public static void setApplication(ProductSelectListPresenter instance, Application value) {
    instance.application = value;
  }

  public static void setImageLoader(ProductSelectListPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Throws NullPointerException if the presenter is null.
   */
  public static void setAppManager(ProductSelectListPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
