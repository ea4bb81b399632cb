package app.injection;

import a9.b;

import android.app.Application;

import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Assigns the four framework fields of HFMerchantRecordPresenter directly. Each method overwrites
 * whatever value the field held before.
 */
public final class HFMerchantRecordPresenterMembersInjector implements b<HFMerchantRecordPresenter> {
  /**
   * Writes the field as given, with no null check.
   */
  public static void injectDataManager(HFMerchantRecordPresenter instance,
      d_2 dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectApplication(HFMerchantRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(HFMerchantRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(HFMerchantRecordPresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }
}
