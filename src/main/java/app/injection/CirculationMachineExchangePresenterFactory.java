/*
 * Dagger factory that builds CirculationMachineExchangePresenter objects from six providers. get()
 * goes through newInstance, which pulls a BalanceModel2 and a ProductView2 for the constructor. It
 * then pulls the RxErrorHandler, Application, ImageLoader and AppManager and hands each to the
 * matching static method of CirculationMachineExchangePresenterMembersInjector. The factory caches
 * no presenter, so every get() yields a fresh one; whether dependencies are shared depends only on
 * what the providers return.
 */
package app.injection;

import android.app.Application;

import app.contract.BalanceModel2;
import app.contract.ProductView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CirculationMachineExchangePresenter;
import com.melridor.pos_cat.mvp.presenter.CirculationMachineExchangePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CirculationMachineExchangePresenterFactory implements Factory<CirculationMachineExchangePresenter> {
    /**
     * Providers are only held here; none is asked for a value until get() runs newInstance.
     */
    private final Provider<BalanceModel2> repositoryProvider;
    private final Provider<ProductView2> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider fails
   * with a NullPointerException only when get() reaches it.
   */
  public CirculationMachineExchangePresenterFactory(Provider<BalanceModel2> repositoryProvider, Provider<ProductView2> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Static entry point that forwards its arguments to the constructor in the same order.
   */
  public static CirculationMachineExchangePresenterFactory create(Provider<BalanceModel2>  repositoryProvider, Provider<ProductView2> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new CirculationMachineExchangePresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so a presenter can be built from any set of providers without a factory object; each
   * provider's get() is called exactly once per presenter.
   */
  public static CirculationMachineExchangePresenter newInstance(Provider<BalanceModel2> repositoryProvider, Provider<ProductView2> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and view arrive through the constructor, so the four injected fields below are
    // still unset while the constructor body runs.
    CirculationMachineExchangePresenter instance = new CirculationMachineExchangePresenter(repositoryProvider.get(),serviceProvider.get());
    CirculationMachineExchangePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CirculationMachineExchangePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoaderProvider supplies the ImageLoader that fills the image loader field.
    CirculationMachineExchangePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CirculationMachineExchangePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Delegates to newInstance with the stored providers, so two calls give two distinct presenters.
   */
  @Override
  public CirculationMachineExchangePresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
