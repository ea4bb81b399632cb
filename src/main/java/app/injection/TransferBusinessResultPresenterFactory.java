/*
 * Constructs the presenter first and injects its remaining members afterwards. The SignModel and
 * ResultView values are constructor arguments. TransferBusinessResultPresenterInjector then
 * supplies the other members through set-prefixed methods rather than inject-prefixed ones. The
 * factory object only retains the six providers, and get() delegates to the static
 * provideInstance. That method can also be called directly without a factory.
 */
package app.injection;

import android.app.Application;

import app.contract.ResultView;
import app.contract.SignModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TransferBusinessResultPresenter;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessResultPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Builds a TransferBusinessResultPresenter against SignModel and ResultView, with a new instance per get().
 */
public final class TransferBusinessResultPresenterFactory implements Factory<TransferBusinessResultPresenter> {
  /**
   * Stored as passed, with no null check. A null provider fails with a NullPointerException only
   * at its get() call during a build.
   */
  private final Provider<SignModel> modelProvider;

  private final Provider<ResultView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TransferBusinessResultPresenterFactory(Provider<SignModel> modelProvider,
      Provider<ResultView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static TransferBusinessResultPresenterFactory create(Provider<SignModel> modelProvider,
      Provider<ResultView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransferBusinessResultPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TransferBusinessResultPresenter provideInstance(
      Provider<SignModel> modelProvider, Provider<ResultView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Left-to-right evaluation reads the SignModel provider before the ResultView provider. The
    // constructor completes before any of the four setter calls below.
    TransferBusinessResultPresenter instance =
        new TransferBusinessResultPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, Application, ImageLoader, AppManager. An
    // exception from any provider leaves provideInstance, and no presenter is returned.
    TransferBusinessResultPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    TransferBusinessResultPresenterInjector.setApplication(instance, applicationProvider.get());
    TransferBusinessResultPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    TransferBusinessResultPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public TransferBusinessResultPresenter get() {
    // Each call reads all six providers once. Presenters from separate calls share a value only
    // when the provider itself hands back the same object.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
