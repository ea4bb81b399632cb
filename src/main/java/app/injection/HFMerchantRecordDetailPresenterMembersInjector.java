/*
 * Writes four framework dependencies into an existing HFMerchantRecordDetailPresenter, using one
 * static method per field and a direct assignment with no checks.
 */
package app.injection;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordDetailPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class HFMerchantRecordDetailPresenterMembersInjector {

  /**
   * Stateless; all its methods are static.
   */
  public HFMerchantRecordDetailPresenterMembersInjector() {
  }

  /**
   * Because this class is in another package, the field must be public and non-final for this
   * assignment; calling it again replaces the stored value.
   */
  public static void injectAppManager(HFMerchantRecordDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(HFMerchantRecordDetailPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(HFMerchantRecordDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
  
  /**
   * A null argument is stored as is, the same as in the other three methods.
   */
  public static void injectImageLoader(HFMerchantRecordDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

}
