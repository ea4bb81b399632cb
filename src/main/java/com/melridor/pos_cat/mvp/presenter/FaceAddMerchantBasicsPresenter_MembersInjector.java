/*
 * Each method writes one argument directly into the matching FaceAddMerchantBasicsPresenter field.
 * The fields are disjoint and the class keeps no state, so the order of the calls never affects
 * the result.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceAddMerchantBasicsPresenter that its factory fills after construction.
 */
public final class FaceAddMerchantBasicsPresenter_MembersInjector {
  /**
   * A null handler is stored as null; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(FaceAddMerchantBasicsPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(FaceAddMerchantBasicsPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(FaceAddMerchantBasicsPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Direct field write, so appManager has to stay package-visible in the presenter.
   */
  public static void injectAppManager(FaceAddMerchantBasicsPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
