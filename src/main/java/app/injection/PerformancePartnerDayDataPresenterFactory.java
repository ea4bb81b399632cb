package app.injection;

import android.app.Application;

import app.contract.LoginView2;
import app.contract.PerformancePartnerDayDataView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PerformancePartnerDayDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformancePartnerDayDataPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a PerformancePartnerDayDataPresenter from six stored sources; a new presenter is created
 * on every get().
 */
public final class PerformancePartnerDayDataPresenterFactory implements b<PerformancePartnerDayDataPresenter> {
  private final a_2<LoginView2> modelProvider;
  
  private final a_2<PerformancePartnerDayDataView> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Keeps the sources without resolving them, so dependency lookups happen only when a presenter
   * is requested.
   */
  public PerformancePartnerDayDataPresenterFactory(a_2<LoginView2> modelProvider, a_2<PerformancePartnerDayDataView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static factory that passes all six sources unchanged to the constructor, in field order.
   */
  public static PerformancePartnerDayDataPresenterFactory create(a_2<LoginView2> modelProvider, a_2<PerformancePartnerDayDataView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new PerformancePartnerDayDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Model and view must be available at construction; the other four are set onto the object
   * afterwards.
   */
  public static PerformancePartnerDayDataPresenter newInstance(a_2<LoginView2> modelProvider, a_2<PerformancePartnerDayDataView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    PerformancePartnerDayDataPresenter performancePartnerDayDataPresenter = new PerformancePartnerDayDataPresenter(modelProvider.get(), viewProvider.get());
    // Setters run after the constructor, so the presenter constructor cannot rely on these four
    // members.
    PerformancePartnerDayDataPresenterMembersInjector.injectErrorHandler(performancePartnerDayDataPresenter, errorHandlerProvider.get());
    PerformancePartnerDayDataPresenterMembersInjector.injectApplication(performancePartnerDayDataPresenter, applicationProvider.get());
    PerformancePartnerDayDataPresenterMembersInjector.injectImageLoader(performancePartnerDayDataPresenter, imageLoaderProvider.get());
    PerformancePartnerDayDataPresenterMembersInjector.injectAppManager(performancePartnerDayDataPresenter, appManagerProvider.get());
    return performancePartnerDayDataPresenter;
  }
  
  /**
   * Fresh presenter per call; every dependency is fetched again through newInstance.
   */
  @Override
  public PerformancePartnerDayDataPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
