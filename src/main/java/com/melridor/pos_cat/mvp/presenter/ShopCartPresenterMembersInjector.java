/*
 * Static setters that assign their argument to the matching field of a ShopCartPresenter; there is
 * no validation and no state held by this class.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ShopCartPresenter's collaborator fields.
 */
public final class ShopCartPresenterMembersInjector {
  /**
   * The four calls write separate fields, so their order does not change the result.
   */
  public static void injectErrorHandler(ShopCartPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(ShopCartPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(ShopCartPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShopCartPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
