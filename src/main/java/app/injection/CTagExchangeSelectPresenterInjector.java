/*
 * Static setters that write framework dependencies straight into a CTagExchangeSelectPresenter
 * after it has been constructed. Each method assigns one field and checks nothing, so the four can
 * run in any order, a null argument is stored as given, and a second call overwrites the first
 * value.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.CTagExchangeSelectPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CTagExchangeSelectPresenterInjector {

  public static void injectAppManager(CTagExchangeSelectPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(CTagExchangeSelectPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(CTagExchangeSelectPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Stores the ImageLoader given as logger into imageLoader.
   */
  public static void injectImageLoader(CTagExchangeSelectPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
