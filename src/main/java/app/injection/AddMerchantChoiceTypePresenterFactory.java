/*
 * Builds AddMerchantChoiceTypePresenter objects on demand. The six stored providers are only read
 * when get() runs. provideInstance then passes the OrderModel2 and GTMerchantView values to the
 * presenter's constructor and sets four more dependencies through
 * AddMerchantChoiceTypePresenterMembersInjector. Nothing is cached, so every get() creates a new
 * presenter and calls each provider once.
 */
package app.injection;

import android.app.Application;

import app.contract.GTMerchantView;
import app.contract.OrderModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AddMerchantChoiceTypePresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoiceTypePresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Implementing Dagger's Factory also makes this a javax.inject Provider, so it can be passed
 * wherever a Provider of the presenter is expected.
 */
public final class AddMerchantChoiceTypePresenterFactory implements Factory<AddMerchantChoiceTypePresenter> {
  private final Provider<OrderModel2> modelProvider;

  /**
   * Yields the GTMerchantView that becomes the presenter's second constructor argument.
   */
  private final Provider<GTMerchantView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public AddMerchantChoiceTypePresenterFactory(Provider<OrderModel2> modelProvider, Provider<GTMerchantView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddMerchantChoiceTypePresenter get() {
    // Delegates to the static builder, so get() and direct callers of provideInstance build
    // presenters identically.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMerchantChoiceTypePresenterFactory create(Provider<OrderModel2> modelProvider, Provider<GTMerchantView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddMerchantChoiceTypePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMerchantChoiceTypePresenter provideInstance(Provider<OrderModel2> modelProvider, Provider<GTMerchantView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the model is fetched before the view; if either
    // provider throws, no presenter is created and no setter runs.
    AddMerchantChoiceTypePresenter instance = new AddMerchantChoiceTypePresenter(modelProvider.get(), repositoryProvider.get());
    // These setters run after the constructor has returned, so the constructor cannot rely on the
    // error handler, application, image loader or app manager.
    AddMerchantChoiceTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMerchantChoiceTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddMerchantChoiceTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddMerchantChoiceTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
