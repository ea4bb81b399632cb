/*
 * Provides four static setters, each writing one framework object directly into a
 * DisplaceDetailPresenter field. They keep no state and check no arguments, so passing null simply
 * stores null.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.DisplaceDetailPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class DisplaceDetailPresenterMembersInjector {
  /**
   * Writes the field directly, so mAppManager and the other three fields must be accessible from
   * this package for these setters to compile.
   */
  public static void injectAppManager(DisplaceDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(DisplaceDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(DisplaceDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The ImageLoader is stored in mImageLoader.
   */
  public static void injectImageLoader(DisplaceDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
