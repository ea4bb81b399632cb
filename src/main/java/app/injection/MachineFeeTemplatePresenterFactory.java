/*
 * Supplies MachineFeeTemplatePresenter objects. The model provider is typed as
 * MachineFeeTemplateContract and is passed to the constructor together with a
 * MachineFeeTemplateView. MachineFeeTemplatePresenterMembersInjector then attaches the error
 * handler, application, image loader and app manager. The factory instance keeps the providers,
 * and get forwards them to the static newInstance, which builds a new presenter on every call.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineFeeTemplateContract;
import app.contract.MachineFeeTemplateView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineFeeTemplatePresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Serves presenters through Factory's get; with no caching, each call resolves all six providers
 * again.
 */
public final class MachineFeeTemplatePresenterFactory implements Factory<MachineFeeTemplatePresenter> {
  private final Provider<MachineFeeTemplateContract> modelProvider;

  private final Provider<MachineFeeTemplateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers, so argument problems such as a null provider appear on the
   * first get, not here.
   */
  public MachineFeeTemplatePresenterFactory(Provider<MachineFeeTemplateContract> modelProvider,
      Provider<MachineFeeTemplateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineFeeTemplatePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new factory each time and is otherwise the same as the public constructor.
   */
  public static MachineFeeTemplatePresenterFactory create(
      Provider<MachineFeeTemplateContract> modelProvider,
      Provider<MachineFeeTemplateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineFeeTemplatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineFeeTemplatePresenter newInstance(
      Provider<MachineFeeTemplateContract> modelProvider,
      Provider<MachineFeeTemplateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor gets its two arguments first; the injected fields are assigned only after it
    // returns, so this method does not make them available during construction.
    MachineFeeTemplatePresenter instance = new MachineFeeTemplatePresenter(modelProvider.get(), viewProvider.get());
    MachineFeeTemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineFeeTemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader is set before the app manager; an exception from any provider stops
    // newInstance, and nothing is returned.
    MachineFeeTemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MachineFeeTemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
