/*
 * Static setters that write the AppManager, Application, RxErrorHandler and ImageLoader into the
 * same-named fields of a WXLoginBindMobilePresenter, one field per method. These assignments only
 * compile while the fields are non-private. Nothing here rejects null or enforces a call order.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class WXLoginBindMobilePresenter_MembersInjector {
  public static void injectAppManager(WXLoginBindMobilePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WXLoginBindMobilePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WXLoginBindMobilePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(WXLoginBindMobilePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
