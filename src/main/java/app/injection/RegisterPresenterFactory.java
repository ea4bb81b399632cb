/*
 * Dagger factory that builds a new RegisterPresenter each time get() is called. newInstance takes
 * a RegisterModel2 and a ShareView from the providers for the constructor. It then takes the
 * RxErrorHandler, Application, ImageLoader and AppManager and passes them, in that order, to the
 * static methods of RegisterPresenter_MembersInjector. The factory caches nothing, so any reuse of
 * dependencies comes from the providers.
 */
package app.injection;

import android.app.Application;

import app.contract.RegisterModel2;
import app.contract.ShareView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.RegisterPresenter;
import com.melridor.pos_cat.mvp.presenter.RegisterPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * Held as providers, not values, so nothing is fetched until newInstance runs.
     */
    private final Provider<RegisterModel2> repositoryProvider;
    private final Provider<ShareView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * Copies the providers without validation; a null provider only throws a NullPointerException
   * when get() reaches it.
   */
  public RegisterPresenterFactory(Provider<RegisterModel2> repositoryProvider, Provider<ShareView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Static wrapper that forwards its six arguments to the constructor.
   */
  public static RegisterPresenterFactory create(Provider<RegisterModel2>  repositoryProvider, Provider<ShareView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new RegisterPresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider's get() is called exactly once per presenter, with the two constructor arguments
   * fetched first.
   */
  public static RegisterPresenter newInstance(Provider<RegisterModel2> repositoryProvider, Provider<ShareView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The injected fields are set only after this constructor returns, so the presenter cannot
    // rely on them while constructing.
    RegisterPresenter instance = new RegisterPresenter(repositoryProvider.get(),serviceProvider.get());
    RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The imageLoaderProvider value is an ImageLoader and goes in through injectImageLoader.
    RegisterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // A provider that throws at any step ends the method, and the partly injected presenter is
    // discarded.
    RegisterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
