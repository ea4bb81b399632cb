/*
 * Creates PerformancePartnerMonthDataPresenter instances for Dagger. The model and view types are
 * the nested Model and View of PerformancePartnerMonthDataContract. Values of those two types are
 * passed to the constructor. PerformancePartnerMonthDataPresenterMembersInjector then sets the
 * error handler, Application, ImageLoader and AppManager on the new presenter. The factory holds
 * only its six providers, and get() forwards them to the static provideInstance. No instance is
 * cached, so every get() builds a new presenter.
 */
package app.injection;

import android.app.Application;

import contract.PerformancePartnerMonthDataContract;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PerformancePartnerMonthDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformancePartnerMonthDataPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class PerformancePartnerMonthDataPresenterFactory implements Factory<PerformancePartnerMonthDataPresenter> {
  /**
   * Typed by the nested Model interface, which is passed as the first constructor argument.
   */
  private final Provider<PerformancePartnerMonthDataContract.Model> modelProvider;

  /**
   * Typed by the nested View interface, which is passed as the second constructor argument.
   */
  private final Provider<PerformancePartnerMonthDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns every provider unchanged. Nothing checks for null, so a null provider only fails when
   * a build calls its get().
   */
  public PerformancePartnerMonthDataPresenterFactory(Provider<PerformancePartnerMonthDataContract.Model> modelProvider,
      Provider<PerformancePartnerMonthDataContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor that adds no behaviour.
   */
  public static PerformancePartnerMonthDataPresenterFactory create(Provider<PerformancePartnerMonthDataContract.Model> modelProvider,
      Provider<PerformancePartnerMonthDataContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PerformancePartnerMonthDataPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PerformancePartnerMonthDataPresenter provideInstance(Provider<PerformancePartnerMonthDataContract.Model> modelProvider,
      Provider<PerformancePartnerMonthDataContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates the arguments left to right, so the Model provider is read before the View
    // provider. The four members below are injected after the constructor finishes.
    PerformancePartnerMonthDataPresenter instance = new PerformancePartnerMonthDataPresenter(modelProvider.get(), rootViewProvider.get());
    // The injection order is error handler, Application, ImageLoader, AppManager. An exception
    // from any provider propagates out, and the presenter is not returned.
    PerformancePartnerMonthDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PerformancePartnerMonthDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PerformancePartnerMonthDataPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PerformancePartnerMonthDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public PerformancePartnerMonthDataPresenter get() {
    // Each call reads all six providers once. For example, three calls to get() give three
    // separate presenters and eighteen provider reads.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
