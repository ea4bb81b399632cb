package app.injection;

import android.app.Application;

import app.contract.PaymentModel2;

import app.contract.RefreshView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.TransferMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.TransferMerchantPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Produces a new TransferMerchantPresenter for each get() call, with one value taken from every
 * provider.
 */
public final class TransferMerchantPresenterFactory implements b<TransferMerchantPresenter> {
  private final a_2<PaymentModel2> repositoryProvider;

  private final a_2<RefreshView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Stores the providers only. Resolution waits until get() runs.
   */
  public TransferMerchantPresenterFactory(a_2<PaymentModel2> repositoryProvider,
      a_2<RefreshView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public TransferMerchantPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point that returns the same factory the constructor would.
   */
  public static TransferMerchantPresenterFactory create(a_2<PaymentModel2> repositoryProvider,
      a_2<RefreshView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    return new TransferMerchantPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * PaymentModel2 and RefreshView are given to the constructor. The remaining four dependencies
   * are assigned through the setters afterwards, so none of them is available inside the
   * constructor.
   */
  public static TransferMerchantPresenter provideInstance(
      a_2<PaymentModel2> repositoryProvider, a_2<RefreshView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    TransferMerchantPresenter instance = new TransferMerchantPresenter(repositoryProvider.get(), modelProvider.get());
    TransferMerchantPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    TransferMerchantPresenterInjector.setApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider is handed to setImageLoader, and the d_2 value from
    // loaderProvider is handed to setAppManager. This injector uses set-prefixed names, unlike the
    // inject-prefixed names in the sibling factories.
    TransferMerchantPresenterInjector.setImageLoader(instance, managerProvider.get());
    TransferMerchantPresenterInjector.setAppManager(instance, loaderProvider.get());
    return instance;
  }
}
