package app.injection;

import android.app.Application;

import app.contract.AccountModel;
import app.contract.MerchantSearchView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MerchantSearchPresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantSearchPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new MerchantSearchPresenter per get call. Nothing is reused between calls.
 */
public final class MerchantSearchPresenterFactory implements b<MerchantSearchPresenter> {
  private final a_2<AccountModel> primaryModelProvider;

  private final a_2<MerchantSearchView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only. They are not called here.
   */
  public MerchantSearchPresenterFactory(a_2<AccountModel> primaryModelProvider,
      a_2<MerchantSearchView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MerchantSearchPresenter get() {
    // Delegates to the static builder so both creation paths behave the same.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MerchantSearchPresenterFactory create(a_2<AccountModel> primaryModelProvider,
      a_2<MerchantSearchView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    return new MerchantSearchPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once per presenter. The two model values go to the constructor and four
   * fields are injected afterwards.
   */
  public static MerchantSearchPresenter newInstance(a_2<AccountModel> primaryModelProvider,
      a_2<MerchantSearchView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    // Fields injected below are not yet set while the constructor runs.
    MerchantSearchPresenter instance = new MerchantSearchPresenter(primaryModelProvider.get(), secondModelProvider.get());
    MerchantSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MerchantSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value goes to the image loader slot and the d_2 value to the repository manager
    // slot.
    MerchantSearchPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    MerchantSearchPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
