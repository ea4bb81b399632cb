/*
 * Assembles MerchantSearchPresenter instances. newInstance builds the presenter from an
 * AccountModel and a MerchantSearchView, then hands the error handler, application, image loader
 * and app manager to MerchantSearchPresenterInjector. Instances of the factory just hold the six
 * providers and route get() to newInstance, so the static method can also be called directly with
 * the same providers.
 */
package app.injection;

import android.app.Application;

import app.contract.AccountModel;
import app.contract.MerchantSearchView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MerchantSearchPresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantSearchPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MerchantSearchPresenterFactory implements Factory<MerchantSearchPresenter> {
  private final Provider<AccountModel> primaryModelProvider;

  /**
   * Despite the name, holds the MerchantSearchView supplied as the second constructor argument.
   */
  private final Provider<MerchantSearchView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given; resolving them, and any failure from doing so, is deferred to
   * get().
   */
  public MerchantSearchPresenterFactory(Provider<AccountModel> primaryModelProvider,
      Provider<MerchantSearchView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MerchantSearchPresenter get() {
    // Each call returns a new MerchantSearchPresenter; nothing is cached in the factory.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MerchantSearchPresenterFactory create(Provider<AccountModel> primaryModelProvider,
      Provider<MerchantSearchView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Returns a new factory over the given providers, behaving exactly like the constructor.
    return new MerchantSearchPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MerchantSearchPresenter newInstance(Provider<AccountModel> primaryModelProvider,
      Provider<MerchantSearchView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Two provider values are fetched here and four more below, one get() per provider per
    // presenter.
    MerchantSearchPresenter instance = new MerchantSearchPresenter(primaryModelProvider.get(), secondModelProvider.get());
    // Injection begins only after the constructor returns, so the constructor cannot use the error
    // handler, application, image loader or app manager.
    MerchantSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MerchantSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes to the image loader slot and the AppManager value to the app
    // manager slot.
    MerchantSearchPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MerchantSearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Hands back the presenter with its four injected fields set.
    return instance;
  }
}
