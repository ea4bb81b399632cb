package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MyMachinePresenter's framework fields directly (DaggerMyMachineComponent).
 */
public final class MyMachinePresenter_MembersInjector {
  public static void injectErrorHandler(MyMachinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Takes the AppManager and keeps it in repository. Since no setter depends on another, the call
   * order is free.
   */
  public static void injectRepository(MyMachinePresenter instance, AppManager appManager) {
    instance.repository = appManager;
  }

  /**
   * The ImageLoader is kept in dataCache, not in a field named after it.
   */
  public static void injectDataCache(MyMachinePresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  public static void injectApplication(MyMachinePresenter instance, Application application) {
    instance.application = application;
  }
}
