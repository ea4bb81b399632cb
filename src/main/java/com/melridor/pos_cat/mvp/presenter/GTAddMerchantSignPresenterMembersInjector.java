/*
 * Each static method writes one argument into the matching field of a GTAddMerchantSignPresenter.
 * The methods are independent of one another, so no call order is needed, and repeating a call
 * overwrites the earlier value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a GTAddMerchantSignPresenter that its factory fills after construction.
 */
public final class GTAddMerchantSignPresenterMembersInjector {
  /**
   * Stores the value unchecked; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(GTAddMerchantSignPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(GTAddMerchantSignPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(GTAddMerchantSignPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * The presenter's appManager must remain non-private for this line to compile.
   */
  public static void injectAppManager(GTAddMerchantSignPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
