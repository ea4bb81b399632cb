/*
 * Each static method copies one collaborator into the matching
 * FaceAndMindMerchantRecordListPresenter field. None of them validates its input, and because
 * their fields are separate the calls are order-independent, with a repeated call overwriting the
 * earlier value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceAndMindMerchantRecordListPresenter that its factory fills after construction.
 */
public final class FaceAndMindMerchantRecordListPresenterMembersInjector {
  /**
   * Null is stored as given; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(FaceAndMindMerchantRecordListPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(FaceAndMindMerchantRecordListPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(FaceAndMindMerchantRecordListPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Writes the field directly, so the presenter has to keep appManager non-private in this
   * package.
   */
  public static void injectAppManager(FaceAndMindMerchantRecordListPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
