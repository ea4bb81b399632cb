/*
 * Static setters that store the app manager, application, error handler and image loader directly
 * into an HFMerchantRecordPresenter, one field per method, with no checks. Because they assign
 * from another package, those fields must be public. They are meant to be called after the
 * presenter is constructed.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class HFMerchantRecordPresenterMembersInjector {
  public static void injectAppManager(HFMerchantRecordPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(HFMerchantRecordPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(HFMerchantRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(HFMerchantRecordPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
