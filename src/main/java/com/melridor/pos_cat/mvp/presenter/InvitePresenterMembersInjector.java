/*
 * Gives an InvitePresenter its error handler, application, image loader and app manager by
 * assigning each to the matching field from a separate static method.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets InvitePresenter's package-visible fields directly.
 */
public final class InvitePresenterMembersInjector {
  /**
   * Nothing is returned; the effect is visible only through the presenter's field.
   */
  public static void injectErrorHandler(InvitePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InvitePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvitePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Replaces any app manager already held by the presenter.
   */
  public static void injectAppManager(InvitePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
