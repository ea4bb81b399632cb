/*
 * Assigns each collaborator to its own FaceAddMerchantPresenter field, one static method per
 * field. There is no validation and no shared state, so the call order is free.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceAddMerchantPresenter that its factory fills after construction.
 */
public final class FaceAddMerchantPresenter_MembersInjector {
  /**
   * Null is kept as null; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(FaceAddMerchantPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(FaceAddMerchantPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(FaceAddMerchantPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * The field is written directly, so it must be accessible from this package.
   */
  public static void injectAppManager(FaceAddMerchantPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
