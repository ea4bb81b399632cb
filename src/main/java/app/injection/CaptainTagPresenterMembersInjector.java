/*
 * Sets four framework fields on an already constructed CaptainTagPresenter, with one static plain
 * field assignment for each.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.CaptainTagPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CaptainTagPresenterMembersInjector {

  /**
   * Holds no state; every method is static.
   */
  public CaptainTagPresenterMembersInjector() {
  }

  /**
   * Assigning from another package means the field must be public and non-final; calling this
   * again overwrites the previous value.
   */
  public static void injectAppManager(CaptainTagPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(CaptainTagPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(CaptainTagPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
  
  public static void injectImageLoader(CaptainTagPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

}
