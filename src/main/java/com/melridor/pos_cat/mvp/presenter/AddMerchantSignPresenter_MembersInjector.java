/*
 * Stores four framework helpers into an AddMerchantSignPresenter through static methods, one field
 * each; no method reads or checks the presenter's other state.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a AddMerchantSignPresenter that its factory fills after construction.
 */
public final class AddMerchantSignPresenter_MembersInjector {
  public static void injectErrorHandler(AddMerchantSignPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(AddMerchantSignPresenter instance, Application value) {
    instance.application = value;
  }

  /**
   * The image loader is stored as given; a null argument leaves the presenter without one until
   * set again.
   */
  public static void injectImageLoader(AddMerchantSignPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(AddMerchantSignPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
