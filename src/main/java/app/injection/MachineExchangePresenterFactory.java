/*
 * Assembles MachineExchangePresenter objects. A DeviceModel3 and a ProductGroupView go into the
 * constructor, after which MachineExchangePresenterInjector's set methods give the instance its
 * error handler, Application, image loader and AppManager. The factory object just holds six
 * providers, which get() passes on to the static newPresenter. Both routes therefore build
 * presenters identically, and neither caches one.
 */
package app.injection;

import android.app.Application;

import app.contract.DeviceModel3;
import app.contract.ProductGroupView;

import com.melridor.pos_cat.mvp.presenter.MachineExchangePresenter;
import com.melridor.pos_cat.mvp.presenter.MachineExchangePresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineExchangePresenterFactory implements Factory<MachineExchangePresenter> {
  private final Provider<DeviceModel3> modelProvider;

  private final Provider<ProductGroupView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineExchangePresenterFactory(
      Provider<DeviceModel3> modelProvider,
      Provider<ProductGroupView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores references without validation; a null provider goes unnoticed until newPresenter
    // calls get() on it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineExchangePresenter get() {
    // Each invocation returns a distinct presenter; state set on one is not seen by another unless
    // the providers hand back shared objects.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineExchangePresenterFactory create(
      Provider<DeviceModel3> modelProvider,
      Provider<ProductGroupView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MachineExchangePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Pulls values in a fixed order, one get() each: model, view, then error handler, application,
   * image loader and app manager.
   */
  public static MachineExchangePresenter newPresenter(
      Provider<DeviceModel3> modelProvider,
      Provider<ProductGroupView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    MachineExchangePresenter instance = new MachineExchangePresenter(modelProvider.get(), viewProvider.get());
    // The set calls come after construction, so these values are absent while the
    // MachineExchangePresenter constructor runs; if any provider throws, the partly set instance
    // is dropped.
    MachineExchangePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineExchangePresenterInjector.setApplication(instance, applicationProvider.get());
    MachineExchangePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MachineExchangePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
