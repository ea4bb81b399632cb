/*
 * Copies four collaborators into FaceAddMerchantSignPresenter fields through separate static
 * methods. Each method touches only its own field, so the calls can run in any order and a later
 * call replaces an earlier one.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceAddMerchantSignPresenter that its factory fills after construction.
 */
public final class FaceAddMerchantSignPresenter_MembersInjector {
  /**
   * No null check is made: null is stored, and a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(FaceAddMerchantSignPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(FaceAddMerchantSignPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(FaceAddMerchantSignPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * A second call overwrites the appManager already set.
   */
  public static void injectAppManager(FaceAddMerchantSignPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
