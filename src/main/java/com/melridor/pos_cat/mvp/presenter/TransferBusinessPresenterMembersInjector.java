/*
 * Assigns the four collaborators of a TransferBusinessPresenter through one static method each,
 * using a direct field write with no validation.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets TransferBusinessPresenter's collaborator fields (TransferBusinessPresenterFactory).
 */
public final class TransferBusinessPresenterMembersInjector {
  /**
   * Each setter touches only its own field, so they can run in any order; null is stored
   * unchanged.
   */
  public static void injectErrorHandler(TransferBusinessPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(TransferBusinessPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(TransferBusinessPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(TransferBusinessPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
