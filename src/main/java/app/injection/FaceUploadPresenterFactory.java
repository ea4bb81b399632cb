/*
 * Dagger factory that builds a new FaceUploadPresenter on every get() call. newInstance pulls a
 * FaceUploadContract and an AgreementView for the constructor. It then pulls the RxErrorHandler,
 * Application, ImageLoader and AppManager and passes each, in that order, to the matching static
 * method of FaceUploadPresenterInjector. No presenter is cached here; any sharing of dependencies
 * comes from the providers themselves.
 */
package app.injection;

import android.app.Application;

import app.contract.AgreementView;
import app.contract.FaceUploadContract;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FaceUploadPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceUploadPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class FaceUploadPresenterFactory implements Factory<FaceUploadPresenter> {
    /**
     * Providers are stored, not read, so nothing is fetched until newInstance runs.
     */
    private final Provider<FaceUploadContract> repositoryProvider;
    private final Provider<AgreementView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks: a null provider is kept and only throws a NullPointerException once get()
   * calls it.
   */
  public FaceUploadPresenterFactory(Provider<FaceUploadContract> repositoryProvider, Provider<AgreementView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Forwards its six arguments unchanged to the constructor.
   */
  public static FaceUploadPresenterFactory create(Provider<FaceUploadContract>  repositoryProvider, Provider<AgreementView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new FaceUploadPresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider's get() is called exactly once per presenter, with the two constructor arguments
   * fetched first.
   */
  public static FaceUploadPresenter newInstance(Provider<FaceUploadContract> repositoryProvider, Provider<AgreementView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Injected fields are set only after this constructor returns, so they are still unset while
    // it runs.
    FaceUploadPresenter instance = new FaceUploadPresenter(repositoryProvider.get(),serviceProvider.get());
    FaceUploadPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceUploadPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader comes from the provider named imageLoaderProvider.
    FaceUploadPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If any provider's get() throws before this point, the partly injected presenter is dropped
    // and never returned.
    FaceUploadPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public FaceUploadPresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
