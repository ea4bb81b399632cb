/*
 * Assembles CollegePresenter objects for Dagger. The six providers are stored when the factory is
 * created and read whenever get() runs. provideInstance builds the presenter from a
 * CouponStatsModel and a HomeCourseView, then uses CollegePresenterMembersInjector to set the
 * error handler, Application, image loader and AppManager, in that order. No result is cached.
 */
package app.injection;

import android.app.Application;

import app.contract.CouponStatsModel;
import app.contract.HomeCourseView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CollegePresenter;
import com.melridor.pos_cat.mvp.presenter.CollegePresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CollegePresenterFactory implements Factory<CollegePresenter> {
  /**
   * Supplies the CouponStatsModel that the presenter constructor takes first.
   */
  private final Provider<CouponStatsModel> repositoryProvider;

  /**
   * Supplies the HomeCourseView that the presenter constructor takes second.
   */
  private final Provider<HomeCourseView> modelProvider;

  /**
   * Resolved once per presenter and handed to injectErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Resolved once per presenter and handed to injectApplication.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This provider yields the ImageLoader passed to injectImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This provider yields the AppManager passed to injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; nothing is called on the providers yet.
   */
  public CollegePresenterFactory(
      Provider<CouponStatsModel> repositoryProvider,
      Provider<HomeCourseView> modelProvider,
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
   * Static entry point that simply forwards to the constructor.
   */
  public static CollegePresenterFactory create(
      Provider<CouponStatsModel> repositoryProvider,
      Provider<HomeCourseView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollegePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Can be called without a factory instance; it pulls exactly one value from each of the six
   * providers.
   */
  public static CollegePresenter provideInstance(
      Provider<CouponStatsModel> repositoryProvider,
      Provider<HomeCourseView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved before any injected dependency, so an exception from
    // either of these two providers stops the build before any injection.
    CollegePresenter instance = new CollegePresenter(repositoryProvider.get(), modelProvider.get());
    CollegePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CollegePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CollegePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CollegePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four inject calls have run here, so the returned presenter has every dependency set.
    return instance;
  }

  @Override
  public CollegePresenter get() {
    // A fresh presenter results from every call.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
