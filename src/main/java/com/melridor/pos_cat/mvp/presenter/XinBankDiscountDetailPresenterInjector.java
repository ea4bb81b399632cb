/*
 * One static method per collaborator, each storing its argument directly in the matching field of
 * a XinBankDiscountDetailPresenter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a XinBankDiscountDetailPresenter that its factory fills after construction.
 */
public final class XinBankDiscountDetailPresenterInjector {
  /**
   * The writes are unchecked and independent: null is kept as given, any call order gives the same
   * presenter state, and a repeat call replaces the value.
   */
  public static void injectErrorHandler(XinBankDiscountDetailPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(XinBankDiscountDetailPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(XinBankDiscountDetailPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(XinBankDiscountDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
