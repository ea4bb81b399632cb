/*
 * Writes four shared framework objects into a MerchantUpgradePresenter's fields, one static method
 * per field; nothing is kept here, so the methods work for every presenter instance alike.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a MerchantUpgradePresenter that its factory fills after construction.
 */
public final class MerchantUpgradePresenterInjector {
  public static void injectErrorHandler(MerchantUpgradePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  /**
   * The presenter receives the same Application reference the caller passes, not a copy.
   */
  public static void injectApplication(MerchantUpgradePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MerchantUpgradePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MerchantUpgradePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
