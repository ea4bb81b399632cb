package app.injection;

import android.app.Application;

import app.contract.AddMerchantModel2;
import app.contract.MerchantRecordView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.AddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new AddMerchantPresenter per get call. Nothing is cached.
 */
public final class AddMerchantPresenterFactory implements b<AddMerchantPresenter> {
  private final a_2<AddMerchantModel2> primaryModelProvider;

  private final a_2<MerchantRecordView2> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only. No value is requested at construction time.
   */
  public AddMerchantPresenterFactory(a_2<AddMerchantModel2> primaryModelProvider,
      a_2<MerchantRecordView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public AddMerchantPresenter get() {
    // Delegates to the static builder so both paths behave the same.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AddMerchantPresenterFactory create(a_2<AddMerchantModel2> primaryModelProvider,
      a_2<MerchantRecordView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new AddMerchantPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once per presenter. The two model values go to the constructor and four
   * fields are injected after it.
   */
  public static AddMerchantPresenter newInstance(a_2<AddMerchantModel2> primaryModelProvider,
      a_2<MerchantRecordView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor runs before any injection below, so those fields are not yet set inside it.
    AddMerchantPresenter instance = new AddMerchantPresenter(primaryModelProvider.get(), secondModelProvider.get());
    AddMerchantPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMerchantPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value goes to the image loader slot and the d_2 value to the repository manager
    // slot.
    AddMerchantPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    AddMerchantPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
