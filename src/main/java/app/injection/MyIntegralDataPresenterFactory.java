/*
 * Dagger factory that builds a new MyIntegralDataPresenter on each get() call. newInstance fetches
 * a LogModel and an IntegralView for the constructor. It then fetches the RxErrorHandler,
 * Application, ImageLoader and AppManager and hands each, in that order, to the static methods of
 * MyIntegralDataPresenter_MembersInjector. No presenter is kept by the factory, so any shared
 * dependency instances come from the providers.
 */
package app.injection;

import android.app.Application;

import app.contract.IntegralView;
import app.contract.LogModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyIntegralDataPresenter;
import com.melridor.pos_cat.mvp.presenter.MyIntegralDataPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MyIntegralDataPresenterFactory implements Factory<MyIntegralDataPresenter> {
    /**
     * These providers are not read at construction; values are fetched only inside newInstance.
     */
    private final Provider<LogModel> repositoryProvider;
    private final Provider<IntegralView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given with no null checks; a null one fails with a
   * NullPointerException on first use in get().
   */
  public MyIntegralDataPresenterFactory(Provider<LogModel> repositoryProvider, Provider<IntegralView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Static shortcut that passes its arguments to the constructor in the same order.
   */
  public static MyIntegralDataPresenterFactory create(Provider<LogModel>  repositoryProvider, Provider<IntegralView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new MyIntegralDataPresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so a presenter can be built without a factory instance; every provider's get() runs
   * exactly once per call.
   */
  public static MyIntegralDataPresenter newInstance(Provider<LogModel> repositoryProvider, Provider<IntegralView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor injection comes first, so the four fields set below are unset during
    // construction.
    MyIntegralDataPresenter instance = new MyIntegralDataPresenter(repositoryProvider.get(),serviceProvider.get());
    // If any provider throws during injection, the method exits and the partly built presenter is
    // not returned.
    MyIntegralDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyIntegralDataPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyIntegralDataPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyIntegralDataPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MyIntegralDataPresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
