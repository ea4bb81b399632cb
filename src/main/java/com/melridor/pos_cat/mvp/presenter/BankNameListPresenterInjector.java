/*
 * Stores four framework collaborators on a BankNameListPresenter through direct field writes, one
 * static method each; the class itself holds nothing, so the same methods serve every presenter
 * instance.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a BankNameListPresenter that its factory fills after construction.
 */
public final class BankNameListPresenterInjector {
  /**
   * A null handler is stored as is; the presenter keeps whatever was last passed here.
   */
  public static void injectErrorHandler(BankNameListPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(BankNameListPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(BankNameListPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  public static void injectAppManager(BankNameListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
