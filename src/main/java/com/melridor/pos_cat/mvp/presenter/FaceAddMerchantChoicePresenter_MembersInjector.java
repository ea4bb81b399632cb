/*
 * Four static setters for FaceAddMerchantChoicePresenter, each assigning a single field without
 * checks. Since no two of them touch the same field, the calls are order-independent, and
 * repeating one overwrites the earlier value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceAddMerchantChoicePresenter that its factory fills after construction.
 */
public final class FaceAddMerchantChoicePresenter_MembersInjector {
  /**
   * Stores the value as passed, null included; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(FaceAddMerchantChoicePresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(FaceAddMerchantChoicePresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(FaceAddMerchantChoicePresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * The last call made here decides what appManager holds.
   */
  public static void injectAppManager(FaceAddMerchantChoicePresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
