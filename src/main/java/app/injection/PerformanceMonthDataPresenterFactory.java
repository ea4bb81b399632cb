package app.injection;

import android.app.Application;

import app.contract.InviteModel2;
import app.contract.PerformanceView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PerformanceMonthDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformanceMonthDataPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Holds the six providers for the factory's lifetime; each get() returns a separate presenter.
 */
public final class PerformanceMonthDataPresenterFactory implements b<PerformanceMonthDataPresenter> {
  private final a_2<InviteModel2> modelProvider;

  private final a_2<PerformanceView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public PerformanceMonthDataPresenterFactory(a_2<InviteModel2> modelProvider,
      a_2<PerformanceView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PerformanceMonthDataPresenter get() {
    // A new presenter on every call, with each provider read once.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Forwards to the constructor; the parameter order must match.
   */
  public static PerformanceMonthDataPresenterFactory create(a_2<InviteModel2> modelProvider,
      a_2<PerformanceView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new PerformanceMonthDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor receives model and view only; the four remaining members are injected
   * afterwards.
   */
  public static PerformanceMonthDataPresenter newInstance(a_2<InviteModel2> modelProvider,
      a_2<PerformanceView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    PerformanceMonthDataPresenter instance = new PerformanceMonthDataPresenter(modelProvider.get(), viewProvider.get());
    // The injections follow in this order; an exception from any provider leaves no presenter
    // returned.
    PerformanceMonthDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PerformanceMonthDataPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // appManagerProvider feeds injectImageLoader and dataManagerProvider feeds injectAppManager;
    // reordering these arguments changes which object each field gets.
    PerformanceMonthDataPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    PerformanceMonthDataPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
