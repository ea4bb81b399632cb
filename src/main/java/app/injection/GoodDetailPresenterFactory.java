/*
 * Supplies GoodDetailPresenter instances through Dagger's Factory interface, pairing a ReportModel
 * with a GoodDetailView. get() forwards the stored providers to newPresenter, which pulls one
 * value from each. It builds the presenter from the model and view, then sets the remaining four
 * dependencies via GoodDetailPresenterInjector. Each call yields a separate presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.GoodDetailView;
import app.contract.ReportModel;

import com.melridor.pos_cat.mvp.presenter.GoodDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.GoodDetailPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodDetailPresenterFactory implements Factory<GoodDetailPresenter> {
  private final Provider<ReportModel> modelProvider;

  private final Provider<GoodDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodDetailPresenterFactory(
      Provider<ReportModel> modelProvider,
      Provider<GoodDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only keeps the references; no provider is called here, so constructing the factory creates
    // no dependencies.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodDetailPresenter get() {
    // Hands over the stored providers rather than their values, so the lookups happen anew for
    // each presenter.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static shortcut for the constructor; every call makes a new factory and nothing is pooled.
   */
  public static GoodDetailPresenterFactory create(
      Provider<ReportModel> modelProvider,
      Provider<GoodDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without a factory instance; it reads each provider exactly once per call, so two calls
   * fetch twice from every provider.
   */
  public static GoodDetailPresenter newPresenter(
      Provider<ReportModel> modelProvider,
      Provider<GoodDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    GoodDetailPresenter instance = new GoodDetailPresenter(modelProvider.get(), viewProvider.get());
    // If any provider's get() throws here or on the lines below, the exception propagates and the
    // partly filled instance is never returned.
    GoodDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    GoodDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
