/*
 * Assigns each collaborator of a XinBankDiscountPresenter to its same-named field through a static
 * method, holding no state of its own.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a XinBankDiscountPresenter that its factory fills after construction.
 */
public final class XinBankDiscountPresenterInjector {
  /**
   * Setters accept null without complaint and only overwrite their own field, so they may be
   * called in any order.
   */
  public static void injectErrorHandler(XinBankDiscountPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(XinBankDiscountPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(XinBankDiscountPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(XinBankDiscountPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
