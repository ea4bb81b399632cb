/*
 * One static setter per collaborator, each writing a single HFAddMerchantSignPresenter field
 * without validation. The fields are disjoint, so the calls are order-independent and a repeat
 * keeps the newest value.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a HFAddMerchantSignPresenter that its factory fills after construction.
 */
public final class HFAddMerchantSignPresenter_MembersInjector {
  /**
   * A null handler is stored as null; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(HFAddMerchantSignPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(HFAddMerchantSignPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(HFAddMerchantSignPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Written directly, so appManager must stay visible within this package.
   */
  public static void injectAppManager(HFAddMerchantSignPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
