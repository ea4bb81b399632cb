/*
 * Constructs PerformancePartnerDayDataPresenter objects. A LoginView2 from modelProvider and a
 * PerformancePartnerDayDataView from viewProvider are the constructor arguments.
 * PerformancePartnerDayDataPresenterMembersInjector then assigns the error handler, application,
 * image loader and app manager one after another. Nothing is resolved when the factory is made,
 * and all six lookups happen inside newInstance each time a presenter is requested.
 */
package app.injection;

import android.app.Application;

import app.contract.LoginView2;
import app.contract.PerformancePartnerDayDataView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PerformancePartnerDayDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformancePartnerDayDataPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Offers presenters through Dagger's Factory contract without caching, so each get() creates a new
 * object.
 */
public final class PerformancePartnerDayDataPresenterFactory implements Factory<PerformancePartnerDayDataPresenter> {
  /**
   * Despite the type name LoginView2, this value is passed as the presenter's first constructor
   * argument.
   */
  private final Provider<LoginView2> modelProvider;
  
  private final Provider<PerformancePartnerDayDataView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Captures the six providers as they are; a null provider fails only once newInstance calls
   * get() on it.
   */
  public PerformancePartnerDayDataPresenterFactory(Provider<LoginView2> modelProvider, Provider<PerformancePartnerDayDataView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static shortcut returning a new factory over the same providers.
   */
  public static PerformancePartnerDayDataPresenterFactory create(Provider<LoginView2> modelProvider, Provider<PerformancePartnerDayDataView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PerformancePartnerDayDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static PerformancePartnerDayDataPresenter newInstance(Provider<LoginView2> modelProvider, Provider<PerformancePartnerDayDataView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view lookups happen before construction, so the presenter's constructor has run
    // before any of the four setters below.
    PerformancePartnerDayDataPresenter performancePartnerDayDataPresenter = new PerformancePartnerDayDataPresenter(modelProvider.get(), viewProvider.get());
    // Each of these four lines reads one provider and hands its value to the matching setter, with
    // no null check here.
    PerformancePartnerDayDataPresenterMembersInjector.injectErrorHandler(performancePartnerDayDataPresenter, errorHandlerProvider.get());
    PerformancePartnerDayDataPresenterMembersInjector.injectApplication(performancePartnerDayDataPresenter, applicationProvider.get());
    PerformancePartnerDayDataPresenterMembersInjector.injectImageLoader(performancePartnerDayDataPresenter, imageLoaderProvider.get());
    PerformancePartnerDayDataPresenterMembersInjector.injectAppManager(performancePartnerDayDataPresenter, appManagerProvider.get());
    // Returned only after all four setters succeed; an exception in any lookup propagates and
    // discards the object.
    return performancePartnerDayDataPresenter;
  }
  
  /**
   * Builds through newInstance with this factory's providers, so every call repeats the full
   * construction.
   */
  @Override
  public PerformancePartnerDayDataPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
