/*
 * Each method assigns one collaborator to the matching field of a
 * CommitOrderPersonSearchPresenter. The class holds nothing itself, and the four writes are
 * independent, so no call order is required.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.jess.arms.integration.AppManager;
import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CommitOrderPersonSearchPresenter's collaborator fields.
 */
public final class CommitOrderPersonSearchPresenterMembersInjector {
  /**
   * The value is written without a null check; a null instance fails with NullPointerException
   * before anything is stored.
   */
  public static void injectErrorHandler(CommitOrderPersonSearchPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(CommitOrderPersonSearchPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(CommitOrderPersonSearchPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * A second call replaces whatever appManager held before.
   */
  public static void injectAppManager(CommitOrderPersonSearchPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
