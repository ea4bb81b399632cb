/*
 * Creates ProfitsDetailDayPresenter objects from a DetailModel and a ProfitsView, then uses
 * ProfitsDetailDayPresenterInjector's set methods to attach the error handler, Application, image
 * loader and AppManager. The factory instance only carries the six providers. Every presenter
 * request goes through the static newPresenter, which resolves each provider once and returns a
 * new object.
 */
package app.injection;

import android.app.Application;

import app.contract.DetailModel;
import app.contract.ProfitsView;

import com.melridor.pos_cat.mvp.presenter.ProfitsDetailDayPresenter;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailDayPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitsDetailDayPresenterFactory implements Factory<ProfitsDetailDayPresenter> {
  private final Provider<DetailModel> modelProvider;

  private final Provider<ProfitsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfitsDetailDayPresenterFactory(
      Provider<DetailModel> modelProvider,
      Provider<ProfitsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Takes the providers in the same order that newPresenter and create expect: model, view,
    // error handler, application, image loader, app manager.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfitsDetailDayPresenter get() {
    // Does not reuse earlier results; each call constructs and populates another presenter.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ProfitsDetailDayPresenterFactory create(
      Provider<DetailModel> modelProvider,
      Provider<ProfitsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfitsDetailDayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Callable without a factory instance, given any six matching providers.
   */
  public static ProfitsDetailDayPresenter newPresenter(
      Provider<DetailModel> modelProvider,
      Provider<ProfitsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Both constructor arguments come straight from the providers fetched here; a null from either
    // is passed on unchecked by this code.
    ProfitsDetailDayPresenter instance = new ProfitsDetailDayPresenter(modelProvider.get(), viewProvider.get());
    // The four set calls run after the constructor returns, so the constructor cannot use these
    // values; if a provider throws midway, the method exits without returning the instance.
    ProfitsDetailDayPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ProfitsDetailDayPresenterInjector.setApplication(instance, applicationProvider.get());
    ProfitsDetailDayPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ProfitsDetailDayPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
