/*
 * Builds AboutPresenter objects on request. The model and view providers supply the two
 * constructor arguments. The error handler, application, app manager and image loader are then
 * written onto the new object through AboutPresenter_MembersInjector. The factory itself only
 * holds the six providers, and get passes them to the static newInstance, where all the wiring
 * happens. Each call asks every provider once and returns a separate presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.CustomerModel;
import app.contract.UpdateView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AboutPresenter;
import com.melridor.pos_cat.mvp.presenter.AboutPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * As a Factory, get is how callers that hold this as a Provider obtain a presenter; nothing is
 * cached, so two get calls give two presenters and call each provider twice.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<CustomerModel> modelProvider;

  private final Provider<UpdateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider is not detected here; it
   * fails with a NullPointerException on the first get.
   */
  public AboutPresenterFactory(Provider<CustomerModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AboutPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static shortcut for the constructor; every call returns a new factory with the same six
   * providers.
   */
  public static AboutPresenterFactory create(Provider<CustomerModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AboutPresenter newInstance(Provider<CustomerModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view must be fetched first because the constructor takes them; the four
    // framework fields are assigned by this method only after the constructor has returned.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    AboutPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // In this factory the app manager is fetched and set before the image loader; if any provider
    // throws, the exception propagates and the partly filled instance is dropped.
    AboutPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AboutPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
