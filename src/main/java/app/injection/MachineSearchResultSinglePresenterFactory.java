/*
 * Produces MachineSearchResultSinglePresenter objects for Dagger. The six stored providers go to
 * provideInstance on each get() call. That method constructs the presenter from a
 * MachineSearchRepository2 and an IMachineSearchResultView, then sets the error handler,
 * Application, image loader and AppManager using the set methods of
 * MachineSearchResultSinglePresenterInjector. No presenter is kept between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.IMachineSearchResultView;
import app.contract.MachineSearchRepository2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultSinglePresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineSearchResultSinglePresenterFactory implements Factory<MachineSearchResultSinglePresenter> {
  /**
   * Supplies the MachineSearchRepository2 passed first to the presenter constructor.
   */
  private final Provider<MachineSearchRepository2> repositoryProvider;

  /**
   * Supplies the IMachineSearchResultView passed second to the presenter constructor.
   */
  private final Provider<IMachineSearchResultView> modelProvider;

  /**
   * Its value goes to setErrorHandler once per presenter.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Its value goes to setApplication once per presenter.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Carries an ImageLoader, which provideInstance passes to setImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Carries an AppManager, which provideInstance passes to setAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds on to the providers; no dependency is fetched during construction.
   */
  public MachineSearchResultSinglePresenterFactory(
      Provider<MachineSearchRepository2> repositoryProvider,
      Provider<IMachineSearchResultView> modelProvider,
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
   * Returns exactly what the constructor would; no extra logic.
   */
  public static MachineSearchResultSinglePresenterFactory create(
      Provider<MachineSearchRepository2> repositoryProvider,
      Provider<IMachineSearchResultView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MachineSearchResultSinglePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so that it can be driven by any six providers; each one is asked for a value once per
   * presenter, in parameter order.
   */
  public static MachineSearchResultSinglePresenter provideInstance(
      Provider<MachineSearchRepository2> repositoryProvider,
      Provider<IMachineSearchResultView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Both constructor dependencies are fetched before any setter runs, and the setters run only
    // after the object exists.
    MachineSearchResultSinglePresenter instance = new MachineSearchResultSinglePresenter(repositoryProvider.get(), modelProvider.get());
    // The setter calls run in a fixed sequence: error handler, Application, image loader,
    // AppManager.
    MachineSearchResultSinglePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineSearchResultSinglePresenterInjector.setApplication(instance, applicationProvider.get());
    MachineSearchResultSinglePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MachineSearchResultSinglePresenterInjector.setAppManager(instance, appManagerProvider.get());
    // A presenter only reaches the caller after all four setters have succeeded.
    return instance;
  }

  @Override
  public MachineSearchResultSinglePresenter get() {
    // Example: two calls return two presenters that do not share the presenter object, although
    // they receive whatever the shared providers return.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
