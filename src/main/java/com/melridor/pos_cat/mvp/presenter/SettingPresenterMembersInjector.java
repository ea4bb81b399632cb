/*
 * Writes four collaborators into a SettingPresenter by plain field assignment, one static method
 * per field; none reads another field, so call order does not matter and each call replaces
 * whatever the field held.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Sets SettingPresenter's package-visible fields directly, so renaming a field or making it
 * private breaks this class.
 */
public final class SettingPresenterMembersInjector {
  public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The instance must not be null or the assignment throws NullPointerException; the application
   * value itself is stored unchecked, null included.
   */
  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
