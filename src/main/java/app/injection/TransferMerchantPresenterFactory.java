/*
 * Builds TransferMerchantPresenter objects for Dagger. get() forwards six stored providers to the
 * static provideInstance. That method constructs the presenter from a PaymentModel2 and a
 * RefreshView, then sets the error handler, Application, ImageLoader and AppManager through
 * TransferMerchantPresenterInjector. Each call returns a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.PaymentModel2;

import app.contract.RefreshView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TransferMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.TransferMerchantPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class TransferMerchantPresenterFactory implements Factory<TransferMerchantPresenter> {
  /**
   * Supplies the PaymentModel2 used as the first constructor argument.
   */
  private final Provider<PaymentModel2> repositoryProvider;

  /**
   * Supplies the RefreshView used as the second constructor argument.
   */
  private final Provider<RefreshView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public TransferMerchantPresenterFactory(Provider<PaymentModel2> repositoryProvider,
      Provider<RefreshView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored unchecked; a null one fails only when provideInstance calls its get().
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Runs provideInstance on every call, so no presenter is shared between calls.
   */
  @Override
  public TransferMerchantPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor with the same six providers in order.
   */
  public static TransferMerchantPresenterFactory create(Provider<PaymentModel2> repositoryProvider,
      Provider<RefreshView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransferMerchantPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * PaymentModel2 and RefreshView reach the constructor; the other four values are set only after
   * it returns, so the constructor body sees them unset.
   */
  public static TransferMerchantPresenter provideInstance(
      Provider<PaymentModel2> repositoryProvider, Provider<RefreshView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // Left-to-right evaluation reads PaymentModel2 before RefreshView; a throw from either leaves
    // the method before any setter runs.
    TransferMerchantPresenter instance = new TransferMerchantPresenter(repositoryProvider.get(), modelProvider.get());
    // Setters run in the order error handler, Application, ImageLoader, AppManager.
    TransferMerchantPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    TransferMerchantPresenterInjector.setApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider is handed to setImageLoader, and the AppManager value from
    // appManagerProvider is handed to setAppManager. This injector uses set-prefixed names, unlike the
    // inject-prefixed names in the sibling factories.
    TransferMerchantPresenterInjector.setImageLoader(instance, managerProvider.get());
    TransferMerchantPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
