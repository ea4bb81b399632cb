/*
 * Produces CaptainTagPresenter instances for Dagger. The presenter is constructed from a
 * CaptainTagModel2 and a CaptainTagView, and CaptainTagPresenterMembersInjector from this package
 * then writes its error handler, Application, image loader and AppManager fields. Each get() call
 * goes through provideInstance and returns a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.CaptainTagModel2;
import app.contract.CaptainTagView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CaptainTagPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CaptainTagPresenterFactory implements Factory<CaptainTagPresenter> {
  /**
   * Supplies the CaptainTagModel2 given as the first constructor argument.
   */
  private final Provider<CaptainTagModel2> repositoryProvider;

  /**
   * Supplies the CaptainTagView given as the second constructor argument.
   */
  private final Provider<CaptainTagView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the image loader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only captures the providers; no dependency is resolved here.
   */
  public CaptainTagPresenterFactory(
      Provider<CaptainTagModel2> repositoryProvider,
      Provider<CaptainTagView> modelProvider,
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
   * Equivalent to calling the constructor directly.
   */
  public static CaptainTagPresenterFactory create(
      Provider<CaptainTagModel2> repositoryProvider,
      Provider<CaptainTagView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CaptainTagPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Six provider lookups happen per call, one for each parameter, in the order they are declared.
   */
  public static CaptainTagPresenter provideInstance(
      Provider<CaptainTagModel2> repositoryProvider,
      Provider<CaptainTagView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter exists before any of its injected fields are set, so its constructor sees them
    // unset.
    CaptainTagPresenter instance = new CaptainTagPresenter(repositoryProvider.get(), modelProvider.get());
    // The injector assigns the field directly without a null check, so a null from this provider
    // is stored as is; the next three lines behave the same way.
    CaptainTagPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CaptainTagPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CaptainTagPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CaptainTagPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public CaptainTagPresenter get() {
    // No instance is cached, so repeated calls produce separate presenters.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
