/*
 * Creates a fresh ConfirmMachineSwitchPresenter on each get call. Its model comes from a provider
 * of any RecordQueryModel subtype, and its view from a MachineSwitchView provider. After the
 * constructor runs, ConfirmMachineSwitchPresenterInjector sets the error handler, application,
 * image loader and app manager, in that order. create is a static equivalent of the public
 * constructor. The six providers are fixed when the factory is made and read anew on every call.
 */
package app.injection;

import android.app.Application;

import app.contract.RecordQueryModel;
import app.contract.MachineSwitchView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.melridor.pos_cat.mvp.presenter.ConfirmMachineSwitchPresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ConfirmMachineSwitchPresenter per get call and sets its framework fields through
 * ConfirmMachineSwitchPresenterInjector.
 */
public final class ConfirmMachineSwitchPresenterFactory implements Factory<ConfirmMachineSwitchPresenter> {
  /**
   * The wildcard lets a provider of a more specific model type be passed. Its get result is still
   * usable wherever a RecordQueryModel is expected, which is all the constructor call needs.
   */
  private final Provider<? extends RecordQueryModel> modelProvider;

  private final Provider<MachineSwitchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfirmMachineSwitchPresenterFactory(Provider<? extends RecordQueryModel> modelProvider, Provider<MachineSwitchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * create returns a new factory on every call. It shares no state with other factories built over
   * the same providers.
   */
  public static ConfirmMachineSwitchPresenterFactory create(Provider<? extends RecordQueryModel> modelProvider, Provider<MachineSwitchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ConfirmMachineSwitchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ConfirmMachineSwitchPresenter get() {
    // Both constructor arguments are fetched now, model first, so each presenter reflects what the
    // providers supply at this moment.
    ConfirmMachineSwitchPresenter instance = new ConfirmMachineSwitchPresenter(modelProvider.get(), viewProvider.get());
    // The injector sets these fields only after construction, in a fixed order. An exception from
    // any provider here leaves no presenter returned.
    ConfirmMachineSwitchPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ConfirmMachineSwitchPresenterInjector.setApplication(instance, applicationProvider.get());
    ConfirmMachineSwitchPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ConfirmMachineSwitchPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
