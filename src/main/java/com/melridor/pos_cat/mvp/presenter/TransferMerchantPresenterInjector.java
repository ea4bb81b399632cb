/*
 * One static set method per field, each assigning its argument directly into a
 * TransferMerchantPresenter, whose fields must be visible in this package.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a TransferMerchantPresenter that its factory fills after construction.
 */
public final class TransferMerchantPresenterInjector {
  /**
   * The setters are independent and unchecked: any order works, null is kept, and the last write
   * wins.
   */
  public static void setErrorHandler(TransferMerchantPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void setApplication(TransferMerchantPresenter instance, Application value) {
    instance.application = value;
  }

  public static void setImageLoader(TransferMerchantPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void setAppManager(TransferMerchantPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
