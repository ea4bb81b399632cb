/*
 * Writes four collaborators into an InviteCodeScanPresenter through static methods that each
 * perform a single field assignment, with no validation and no ordering requirement between them.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets InviteCodeScanPresenter's package-visible fields directly.
 */
public final class InviteCodeScanPresenterMembersInjector {
  /**
   * Takes the handler as given; a null value leaves the field null.
   */
  public static void injectErrorHandler(InviteCodeScanPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InviteCodeScanPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Calling again after the presenter is in use swaps its image loader immediately.
   */
  public static void injectImageLoader(InviteCodeScanPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InviteCodeScanPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
