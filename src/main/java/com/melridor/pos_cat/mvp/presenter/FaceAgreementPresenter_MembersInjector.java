/*
 * One static method per collaborator, each writing a single field of a FaceAgreementPresenter. The
 * writes are independent, so order does not matter, and nothing is validated.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a FaceAgreementPresenter that its factory fills after construction.
 */
public final class FaceAgreementPresenter_MembersInjector {
  /**
   * Null values pass through unchanged; a null instance throws NullPointerException.
   */
  public static void injectErrorHandler(FaceAgreementPresenter instance, RxErrorHandler value) {
    instance.errorHandler = value;
  }

  public static void injectApplication(FaceAgreementPresenter instance, Application value) {
    instance.application = value;
  }

  public static void injectImageLoader(FaceAgreementPresenter instance, ImageLoader value) {
    instance.imageLoader = value;
  }

  /**
   * Direct access means appManager must stay non-private in the presenter.
   */
  public static void injectAppManager(FaceAgreementPresenter instance, AppManager value) {
    instance.appManager = value;
  }
}
