/*
 * Writes four shared framework objects into a constructed AddMerchantChoiceTypePresenter; each
 * static method touches exactly one field, so the calls are independent and may run in any order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a AddMerchantChoiceTypePresenter that its factory fills after construction.
 */
public final class AddMerchantChoiceTypePresenterMembersInjector {
  public static void injectErrorHandler(AddMerchantChoiceTypePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(AddMerchantChoiceTypePresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * The field is written directly from this class, so it must stay at least package-visible and
   * non-final in the presenter; otherwise this line would not compile.
   */
  public static void injectImageLoader(AddMerchantChoiceTypePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddMerchantChoiceTypePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
