/*
 * Assembles PerformanceMonthDataPresenter objects from an InviteModel2 and a PerformanceView2
 * passed to the constructor. The error handler, application, image loader and app manager are then
 * attached through PerformanceMonthDataPresenter_MembersInjector. The factory keeps the six
 * providers in final fields and forwards them from get to the static newInstance, where all the
 * building happens. Every get returns a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.InviteModel2;
import app.contract.PerformanceView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PerformanceMonthDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformanceMonthDataPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * get is the Factory entry point; calling it twice builds two separate presenters and calls each
 * provider twice.
 */
public final class PerformanceMonthDataPresenterFactory implements Factory<PerformanceMonthDataPresenter> {
  private final Provider<InviteModel2> modelProvider;

  private final Provider<PerformanceView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Copies references only; no provider is called and nulls are not rejected, so a missing
   * provider shows up as a NullPointerException inside get.
   */
  public PerformanceMonthDataPresenterFactory(Provider<InviteModel2> modelProvider,
      Provider<PerformanceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PerformanceMonthDataPresenter get() {
    // Keeps all assembly in newInstance, so changes made there also apply to get.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor that returns a new factory per call.
   */
  public static PerformanceMonthDataPresenterFactory create(Provider<InviteModel2> modelProvider,
      Provider<PerformanceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PerformanceMonthDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PerformanceMonthDataPresenter newInstance(Provider<InviteModel2> modelProvider,
      Provider<PerformanceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is called before the view provider, and both before the injected objects,
    // since the constructor needs them as arguments.
    PerformanceMonthDataPresenter instance = new PerformanceMonthDataPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any provider from here on leaves the method immediately, so the caller
    // never receives a partly injected presenter.
    PerformanceMonthDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PerformanceMonthDataPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoaderProvider feeds injectImageLoader and appManagerProvider feeds injectAppManager;
    // reordering these arguments changes which object each field gets.
    PerformanceMonthDataPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PerformanceMonthDataPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
