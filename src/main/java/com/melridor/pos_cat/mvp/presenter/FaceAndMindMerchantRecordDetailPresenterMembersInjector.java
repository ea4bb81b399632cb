/*
 * Static setters that write the four collaborator fields of a
 * FaceAndMindMerchantRecordDetailPresenter, one field each. They keep no state and share no field,
 * so they can be called in any order, and calling one again leaves only the newest reference.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceAndMindMerchantRecordDetailPresenter that its factory fills after construction.
 */
public final class FaceAndMindMerchantRecordDetailPresenterMembersInjector {
  /**
   * The handler is stored without a check, null included; a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(FaceAndMindMerchantRecordDetailPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(FaceAndMindMerchantRecordDetailPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(FaceAndMindMerchantRecordDetailPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Assigned directly, so appManager must remain visible within this package for this to compile.
   */
  public static void injectAppManager(FaceAndMindMerchantRecordDetailPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
