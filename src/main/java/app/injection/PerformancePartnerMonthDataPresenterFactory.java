package app.injection;

import android.app.Application;

import contract.PerformancePartnerMonthDataContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PerformancePartnerMonthDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformancePartnerMonthDataPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a PerformancePartnerMonthDataPresenter, creating a new one on every get().
 */
public final class PerformancePartnerMonthDataPresenterFactory implements b<PerformancePartnerMonthDataPresenter> {
  private final a_2<PerformancePartnerMonthDataContract.Model> modelProvider;

  private final a_2<PerformancePartnerMonthDataContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Keeps the six providers and calls none of them here.
   */
  public PerformancePartnerMonthDataPresenterFactory(a_2<PerformancePartnerMonthDataContract.Model> modelProvider,
      a_2<PerformancePartnerMonthDataContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PerformancePartnerMonthDataPresenterFactory create(a_2<PerformancePartnerMonthDataContract.Model> modelProvider,
      a_2<PerformancePartnerMonthDataContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new PerformancePartnerMonthDataPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor takes only the model and view. The other four values are written afterwards,
   * so they are unset while the presenter constructor runs.
   */
  public static PerformancePartnerMonthDataPresenter provideInstance(a_2<PerformancePartnerMonthDataContract.Model> modelProvider,
      a_2<PerformancePartnerMonthDataContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Providers are resolved in order: model, view, then the injected members as listed below.
    PerformancePartnerMonthDataPresenter instance = new PerformancePartnerMonthDataPresenter(modelProvider.get(), rootViewProvider.get());
    PerformancePartnerMonthDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PerformancePartnerMonthDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PerformancePartnerMonthDataPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    PerformancePartnerMonthDataPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public PerformancePartnerMonthDataPresenter get() {
    // Creates a new presenter on each call, with no reuse between calls.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
