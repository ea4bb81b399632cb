/*
 * Assigns an error handler, the application, an image loader and an app manager to
 * HFAddMerchantPresenter fields through four independent static methods, so order does not matter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a HFAddMerchantPresenter that its factory fills after construction.
 */
public final class HFAddMerchantPresenter_MembersInjector {
  /**
   * Null values are stored unchanged; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(HFAddMerchantPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(HFAddMerchantPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(HFAddMerchantPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * The last value passed replaces any earlier appManager.
   */
  public static void injectAppManager(HFAddMerchantPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
