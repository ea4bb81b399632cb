package app.injection;

import android.app.Application;

import app.contract.BalanceModel3;
import app.contract.MerchantRecordView4;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MerchantRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantRecordPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds one new MerchantRecordPresenter per get call from six providers. No value is reused
 * between calls.
 */
public final class MerchantRecordPresenterFactory implements b<MerchantRecordPresenter> {
  private final a_2<BalanceModel3> primaryModelProvider;

  private final a_2<MerchantRecordView4> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Only stores the providers. No value is requested from them at construction time.
   */
  public MerchantRecordPresenterFactory(a_2<BalanceModel3> primaryModelProvider,
      a_2<MerchantRecordView4> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MerchantRecordPresenter get() {
    // Delegates to the static builder, so both paths wire the presenter the same way.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MerchantRecordPresenterFactory create(a_2<BalanceModel3> primaryModelProvider,
      a_2<MerchantRecordView4> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new MerchantRecordPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Each provider is asked for a value once per presenter. The two model values are passed to the
   * constructor first and the remaining four are injected afterwards.
   */
  public static MerchantRecordPresenter newInstance(a_2<BalanceModel3> primaryModelProvider,
      a_2<MerchantRecordView4> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor runs before injection, so it cannot rely on any of the four injected fields.
    MerchantRecordPresenter instance = new MerchantRecordPresenter(primaryModelProvider.get(), secondModelProvider.get());
    MerchantRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MerchantRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value goes to the image loader slot and the d_2 value to the repository manager
    // slot. Swapping these would break the type pairing.
    MerchantRecordPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    MerchantRecordPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
