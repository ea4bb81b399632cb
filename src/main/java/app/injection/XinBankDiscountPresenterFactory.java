/*
 * Dagger factory that builds a new XinBankDiscountPresenter on every get() call. newInstance
 * fetches a DeviceModel2 and a DiscountView for the constructor. It then fetches the
 * RxErrorHandler, Application, ImageLoader and AppManager and hands each, in that order, to the
 * matching static method of XinBankDiscountPresenterInjector. The factory keeps no presenter, so
 * sharing of dependencies is decided by the providers alone.
 */
package app.injection;

import android.app.Application;

import app.contract.DeviceModel2;
import app.contract.DiscountView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.XinBankDiscountPresenter;
import com.melridor.pos_cat.mvp.presenter.XinBankDiscountPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class XinBankDiscountPresenterFactory implements Factory<XinBankDiscountPresenter> {
    /**
     * Providers are stored, not read; each is asked for a value only inside newInstance.
     */
    private final Provider<DeviceModel2> repositoryProvider;
    private final Provider<DiscountView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks: a null provider is kept and throws a NullPointerException only once get()
   * calls it.
   */
  public XinBankDiscountPresenterFactory(Provider<DeviceModel2> repositoryProvider, Provider<DiscountView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Static entry point that hands its arguments to the constructor unchanged.
   */
  public static XinBankDiscountPresenterFactory create(Provider<DeviceModel2>  repositoryProvider, Provider<DiscountView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new XinBankDiscountPresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so callers can build from bare providers; every provider's get() runs exactly once per
   * presenter.
   */
  public static XinBankDiscountPresenter newInstance(Provider<DeviceModel2> repositoryProvider, Provider<DiscountView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor injection runs before field injection, so the four injected fields are still
    // unset inside the constructor.
    XinBankDiscountPresenter instance = new XinBankDiscountPresenter(repositoryProvider.get(),serviceProvider.get());
    // If a provider throws during these injections, the method exits and the partly built
    // presenter is never returned.
    XinBankDiscountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    XinBankDiscountPresenterInjector.injectApplication(instance, applicationProvider.get());
    XinBankDiscountPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    XinBankDiscountPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public XinBankDiscountPresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
