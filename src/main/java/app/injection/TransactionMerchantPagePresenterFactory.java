/*
 * Builds TransactionMerchantPagePresenter instances for Dagger. The factory keeps six providers,
 * and each get() passes them to provideInstance. That method gives a
 * TransactionMerchantPageContractModel and a TransactionMerchantModel to the presenter's
 * constructor, then sets the error handler, Application, image loader and AppManager through
 * TransactionMerchantPagePresenterMembersInjector. Each call yields a new presenter, because
 * nothing is cached.
 */
package app.injection;

import android.app.Application;

import app.contract.TransactionMerchantModel;
import app.contract.TransactionMerchantPageContractModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TransactionMerchantPagePresenter;
import com.melridor.pos_cat.mvp.presenter.TransactionMerchantPagePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class TransactionMerchantPagePresenterFactory implements Factory<TransactionMerchantPagePresenter> {
  /**
   * Supplies the TransactionMerchantPageContractModel passed as the presenter's first constructor
   * argument.
   */
  private final Provider<TransactionMerchantPageContractModel> repositoryProvider;

  /**
   * Supplies the TransactionMerchantModel passed as the presenter's second constructor argument.
   */
  private final Provider<TransactionMerchantModel> modelProvider;

  /**
   * Read once for each presenter and handed to injectErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Read once for each presenter and handed to injectApplication.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; provideInstance hands its value to injectImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Typed AppManager; provideInstance hands its value to injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps all six providers for later use and calls none of them here.
   */
  public TransactionMerchantPagePresenterFactory(
      Provider<TransactionMerchantPageContractModel> repositoryProvider,
      Provider<TransactionMerchantModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static wrapper that constructs the factory; it behaves exactly like the constructor.
   */
  public static TransactionMerchantPagePresenterFactory create(
      Provider<TransactionMerchantPageContractModel> repositoryProvider,
      Provider<TransactionMerchantModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransactionMerchantPagePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Callable without a factory object; it pulls one value from each provider per presenter, in
   * parameter order, so six lookups per call.
   */
  public static TransactionMerchantPagePresenter provideInstance(
      Provider<TransactionMerchantPageContractModel> repositoryProvider,
      Provider<TransactionMerchantModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only the two model values, and the other four dependencies are
    // written afterwards, so they are not yet set while it runs.
    TransactionMerchantPagePresenter instance = new TransactionMerchantPagePresenter(repositoryProvider.get(), modelProvider.get());
    // Injection follows construction because the injector writes into this instance; an exception
    // from any remaining provider ends the build here.
    TransactionMerchantPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransactionMerchantPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TransactionMerchantPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TransactionMerchantPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four injected values are now in place on the returned presenter.
    return instance;
  }

  @Override
  public TransactionMerchantPagePresenter get() {
    // Each call goes back to the providers, so no two calls share a presenter instance.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
