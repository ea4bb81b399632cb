package app.injection;

import android.app.Application;

import app.contract.GoodDetailView;
import app.contract.ReportModel;

import com.melridor.pos_cat.mvp.presenter.GoodDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.GoodDetailPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Builds a new GoodDetailPresenter on each request from six held providers. The model and view are
 * constructor arguments; the other four are set as fields after construction.
 */
public final class GoodDetailPresenterFactory implements b<GoodDetailPresenter> {
  private final a_2<ReportModel> modelProvider;

  private final a_2<GoodDetailView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public GoodDetailPresenterFactory(
      a_2<ReportModel> modelProvider,
      a_2<GoodDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodDetailPresenter get() {
    // Delegates so that injection through this factory and through the static newPresenter stay
    // identical.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point; it only stores the providers and builds nothing until get() is called.
   */
  public static GoodDetailPresenterFactory create(
      a_2<ReportModel> modelProvider,
      a_2<GoodDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new GoodDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static GoodDetailPresenter newPresenter(
      a_2<ReportModel> modelProvider,
      a_2<GoodDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Model and view go in first, so the presenter's constructor must not read any of the four
    // fields set below, because they are still unset at that point.
    GoodDetailPresenter instance = new GoodDetailPresenter(modelProvider.get(), viewProvider.get());
    // Every provider is asked once per presenter. Any failure in a provider or setter propagates,
    // and no partly built presenter is returned.
    GoodDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    GoodDetailPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    GoodDetailPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
