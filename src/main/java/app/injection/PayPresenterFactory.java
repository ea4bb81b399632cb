package app.injection;

import android.app.Application;

import contract.SettlementContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PayPresenter;
import com.melridor.pos_cat.mvp.presenter.PayPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a PayPresenter against SettlementContract, returning a new instance per get().
 */
public final class PayPresenterFactory implements b<PayPresenter> {
  private final a_2<SettlementContract.Model> modelProvider;

  private final a_2<SettlementContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only, so construction has no side effects.
   */
  public PayPresenterFactory(a_2<SettlementContract.Model> modelProvider,
      a_2<SettlementContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PayPresenterFactory create(a_2<SettlementContract.Model> modelProvider,
      a_2<SettlementContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new PayPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view go through the constructor. The four remaining members are set after
   * construction, so the constructor cannot read them.
   */
  public static PayPresenter provideInstance(a_2<SettlementContract.Model> modelProvider,
      a_2<SettlementContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The model provider is called before the view provider.
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    PayPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterInjector.injectApplication(instance, applicationProvider.get());
    PayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    PayPresenterInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public PayPresenter get() {
    // Nothing is cached, so every call resolves all six providers.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
