package app.injection;

import android.app.Application;

import app.contract.StoreModel;
import app.contract.WalletView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.TakeMoneyPresenter;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates a new TakeMoneyPresenter on every get() call. Nothing here reuses an earlier instance.
 */
public final class TakeMoneyPresenterFactory implements b<TakeMoneyPresenter> {
  private final a_2<StoreModel> repositoryProvider;

  private final a_2<WalletView2> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Only keeps the providers. None of them is called until get() runs.
   */
  public TakeMoneyPresenterFactory(a_2<StoreModel> repositoryProvider,
      a_2<WalletView2> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public TakeMoneyPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static TakeMoneyPresenterFactory create(a_2<StoreModel> repositoryProvider,
      a_2<WalletView2> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    return new TakeMoneyPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * StoreModel and WalletView2 are passed to the constructor. The error handler, Application, c_2
   * and d_2 are set only after the object exists, so they are unset during construction.
   */
  public static TakeMoneyPresenter provideInstance(a_2<StoreModel> repositoryProvider,
      a_2<WalletView2> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    TakeMoneyPresenter instance = new TakeMoneyPresenter(repositoryProvider.get(), modelProvider.get());
    TakeMoneyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider goes to injectImageLoader, and the d_2 value from
    // loaderProvider goes to injectAppManager. The provider names do not match the injector names,
    // so check this mapping whenever you edit it.
    TakeMoneyPresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    TakeMoneyPresenter_MembersInjector.injectAppManager(instance, loaderProvider.get());
    return instance;
  }
}
