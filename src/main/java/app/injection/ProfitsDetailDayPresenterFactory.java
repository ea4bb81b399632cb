package app.injection;

import android.app.Application;

import app.contract.DetailModel;
import app.contract.ProfitsView;

import com.melridor.pos_cat.mvp.presenter.ProfitsDetailDayPresenter;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailDayPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Builds a new ProfitsDetailDayPresenter per get() call. The model and view are constructor
 * arguments; the other four are set afterwards.
 */
public final class ProfitsDetailDayPresenterFactory implements b<ProfitsDetailDayPresenter> {
  private final a_2<DetailModel> modelProvider;

  private final a_2<ProfitsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public ProfitsDetailDayPresenterFactory(
      a_2<DetailModel> modelProvider,
      a_2<ProfitsView> viewProvider,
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
  public ProfitsDetailDayPresenter get() {
    // Same build path as the static newPresenter, so both ways produce equally wired presenters.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static ProfitsDetailDayPresenterFactory create(
      a_2<DetailModel> modelProvider,
      a_2<ProfitsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new ProfitsDetailDayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static ProfitsDetailDayPresenter newPresenter(
      a_2<DetailModel> modelProvider,
      a_2<ProfitsView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The setters below run after this constructor, so it must not read the fields they assign.
    ProfitsDetailDayPresenter instance = new ProfitsDetailDayPresenter(modelProvider.get(), viewProvider.get());
    // One provider call per dependency per presenter. Any throw aborts the build and returns
    // nothing.
    ProfitsDetailDayPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ProfitsDetailDayPresenterInjector.setApplication(instance, applicationProvider.get());
    ProfitsDetailDayPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    ProfitsDetailDayPresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
