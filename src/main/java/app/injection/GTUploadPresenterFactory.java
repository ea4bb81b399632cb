/*
 * Makes GTUploadPresenter instances for Dagger. get() sends the six stored providers to
 * provideInstance, which passes a PeriodModel2 and a GTUploadContractRouter to the presenter's
 * constructor. It then writes the error handler, Application, image loader and AppManager through
 * GTUploadPresenterInjector. Presenters are not cached between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.GTUploadContractRouter;
import app.contract.PeriodModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.GTUploadPresenter;
import com.melridor.pos_cat.mvp.presenter.GTUploadPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class GTUploadPresenterFactory implements Factory<GTUploadPresenter> {
  /**
   * Supplies the PeriodModel2 that the presenter takes first.
   */
  private final Provider<PeriodModel2> repositoryProvider;

  /**
   * Supplies the GTUploadContractRouter that the presenter takes second.
   */
  private final Provider<GTUploadContractRouter> modelProvider;

  /**
   * Its value reaches the presenter through injectErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Its value reaches the presenter through injectApplication.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, not an AppManager.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager that goes to injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them.
   */
  public GTUploadPresenterFactory(
      Provider<PeriodModel2> repositoryProvider,
      Provider<GTUploadContractRouter> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static GTUploadPresenterFactory create(
      Provider<PeriodModel2> repositoryProvider,
      Provider<GTUploadContractRouter> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GTUploadPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each invocation makes one get() call on each provider, in declaration order, and builds
   * exactly one presenter.
   */
  public static GTUploadPresenter provideInstance(
      Provider<PeriodModel2> repositoryProvider,
      Provider<GTUploadContractRouter> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter is constructed before its injected fields are written, so those fields are
    // unset inside its constructor.
    GTUploadPresenter instance = new GTUploadPresenter(repositoryProvider.get(), modelProvider.get());
    GTUploadPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GTUploadPresenterInjector.injectApplication(instance, applicationProvider.get());
    GTUploadPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GTUploadPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned with all four injected dependencies in place.
    return instance;
  }

  @Override
  public GTUploadPresenter get() {
    // Returns a different presenter on every call.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
