/*
 * Dagger factory that builds a new MachineTransactionPresenter on each get() call. newInstance
 * takes a MachineTransactionContract and a MachineTransactionView from the providers for the
 * constructor. It then takes the RxErrorHandler, Application, ImageLoader and AppManager and
 * passes them to MachineTransactionPresenterInjector, whose setters assign the presenter's fields
 * directly. The factory keeps no presenter, so sharing is left to the providers.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineTransactionContract;
import app.contract.MachineTransactionView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineTransactionPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineTransactionPresenterFactory implements Factory<MachineTransactionPresenter> {
    /**
     * Providers are only stored; no value is fetched until newInstance runs.
     */
    private final Provider<MachineTransactionContract> repositoryProvider;
    private final Provider<MachineTransactionView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without null checks; a null provider throws a NullPointerException
   * only when get() calls it.
   */
  public MachineTransactionPresenterFactory(Provider<MachineTransactionContract> repositoryProvider, Provider<MachineTransactionView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Static wrapper that hands its arguments to the constructor in the same order.
   */
  public static MachineTransactionPresenterFactory create(Provider<MachineTransactionContract>  repositoryProvider, Provider<MachineTransactionView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new MachineTransactionPresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so a presenter can be built from bare providers; each provider's get() is called
   * exactly once per presenter.
   */
  public static MachineTransactionPresenter newInstance(Provider<MachineTransactionContract> repositoryProvider, Provider<MachineTransactionView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor runs before any field injection, so mErrorHandler, application, imageLoader
    // and appManager are still unset inside it.
    MachineTransactionPresenter instance = new MachineTransactionPresenter(repositoryProvider.get(),serviceProvider.get());
    // MachineTransactionPresenterInjector lives in this package, so it needs no import; this call
    // and the next write mErrorHandler and application directly.
    MachineTransactionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineTransactionPresenterInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader assigns the ImageLoader to the imageLoader field.
    MachineTransactionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If a provider throws before this line, the method exits and the partly injected presenter is
    // never returned.
    MachineTransactionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MachineTransactionPresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
