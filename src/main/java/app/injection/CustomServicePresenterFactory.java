/*
 * Creates CustomServicePresenter objects from a ChildCategoryModel and a QAView passed to the
 * constructor. The error handler, application, image loader and app manager are then attached
 * through CustomServicePresenterMembersInjector. The factory keeps the providers unchanged, and
 * get simply forwards them to the static newInstance. Because no result is cached, each request
 * builds a new presenter and resolves each provider once.
 */
package app.injection;

import android.app.Application;

import app.contract.ChildCategoryModel;
import app.contract.QAView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CustomServicePresenter;
import com.melridor.pos_cat.mvp.presenter.CustomServicePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Used through Factory's get; calling get three times builds three presenters and calls each of
 * the six providers three times.
 */
public final class CustomServicePresenterFactory implements Factory<CustomServicePresenter> {
  private final Provider<ChildCategoryModel> modelProvider;

  private final Provider<QAView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignment only; no provider is called and no argument is checked, so a null becomes visible
   * as a NullPointerException once get runs.
   */
  public CustomServicePresenterFactory(Provider<ChildCategoryModel> modelProvider,
      Provider<QAView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CustomServicePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same effect as the public constructor, offered as a static method; each call allocates a new
   * factory.
   */
  public static CustomServicePresenterFactory create(Provider<ChildCategoryModel> modelProvider,
      Provider<QAView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomServicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CustomServicePresenter newInstance(Provider<ChildCategoryModel> modelProvider,
      Provider<QAView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives the model and view; the framework fields are filled only after it
    // returns, so this method gives the constructor no access to them.
    CustomServicePresenter instance = new CustomServicePresenter(modelProvider.get(), viewProvider.get());
    CustomServicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CustomServicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader is injected before the app manager; an exception from either provider
    // propagates out of newInstance, leaving nothing returned.
    CustomServicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CustomServicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
