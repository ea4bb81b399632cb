/*
 * Static helpers that each assign one dependency (AppManager, Application, RxErrorHandler or
 * ImageLoader) to a WalletBonusDetailPresenter field. They need the fields to be non-private.
 * Renaming a presenter field requires updating the matching assignment here, and null arguments
 * are stored as given.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class WalletBonusDetailPresenter_MembersInjector {
  public static void injectAppManager(WalletBonusDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WalletBonusDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WalletBonusDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(WalletBonusDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
