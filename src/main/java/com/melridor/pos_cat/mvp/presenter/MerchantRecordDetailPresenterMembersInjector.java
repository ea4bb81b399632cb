/*
 * Fills four collaborator fields of a MerchantRecordDetailPresenter by direct assignment; the
 * class carries no state, and each static method is independent of the rest.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a MerchantRecordDetailPresenter that its factory fills after construction.
 */
public final class MerchantRecordDetailPresenterMembersInjector {
  /**
   * Since the field is set from outside the presenter, it has to remain package-visible and
   * non-final; a later call overwrites it.
   */
  public static void injectErrorHandler(MerchantRecordDetailPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(MerchantRecordDetailPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(MerchantRecordDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MerchantRecordDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
