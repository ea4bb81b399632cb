/*
 * Supplies MachineReceivePresenter objects to Dagger. The presenter is constructed from a
 * MachineReceiveContract value and a MachineReceiveApi value. MachineReceivePresenterInjector then
 * sets the error handler, Application, ImageLoader and AppManager on it. The factory's own state
 * is only the six providers, which get() hands to the static provideInstance. Every get() runs the
 * full build again and returns a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineReceiveApi;
import app.contract.MachineReceiveContract;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineReceivePresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineReceivePresenterFactory implements Factory<MachineReceivePresenter> {
  /**
   * Despite the field name, rootViewProvider supplies a MachineReceiveApi. The constructor takes
   * it as its second argument.
   */
  private final Provider<MachineReceiveContract> modelProvider;

  private final Provider<MachineReceiveApi> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checks. A null provider fails only at the moment its get() is
   * called during a build.
   */
  public MachineReceivePresenterFactory(Provider<MachineReceiveContract> modelProvider,
      Provider<MachineReceiveApi> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that only calls the constructor with the same six providers.
   */
  public static MachineReceivePresenterFactory create(
      Provider<MachineReceiveContract> modelProvider,
      Provider<MachineReceiveApi> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineReceivePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static MachineReceivePresenter provideInstance(
      Provider<MachineReceiveContract> modelProvider,
      Provider<MachineReceiveApi> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the MachineReceiveContract value is fetched before
    // the MachineReceiveApi value. The constructor finishes before any member below is injected.
    MachineReceivePresenter instance =
        new MachineReceivePresenter(modelProvider.get(), rootViewProvider.get());
    // Unlike the other injections, the error handler goes through injectRxErrorHandler. The
    // remaining three follow in the order Application, ImageLoader, AppManager.
    MachineReceivePresenterInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    MachineReceivePresenterInjector.injectApplication(instance, applicationProvider.get());
    MachineReceivePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MachineReceivePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MachineReceivePresenter get() {
    // Each call reads every provider once. The resulting presenter is not stored, so two calls
    // never return the same object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
