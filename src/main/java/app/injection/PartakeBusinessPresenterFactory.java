package app.injection;

import android.app.Application;

import app.contract.PartakeBusinessModel2;
import app.contract.PartakeBusinessView;

import com.melridor.pos_cat.mvp.presenter.PartakeBusinessPresenter;
import com.melridor.pos_cat.mvp.presenter.PartakeBusinessPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Creates a new PartakeBusinessPresenter on every get(). Two dependencies go through the
 * constructor and four through post-construction injection.
 */
public final class PartakeBusinessPresenterFactory implements b<PartakeBusinessPresenter> {
  private final a_2<PartakeBusinessModel2> modelProvider;

  private final a_2<PartakeBusinessView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public PartakeBusinessPresenterFactory(
      a_2<PartakeBusinessModel2> modelProvider,
      a_2<PartakeBusinessView> viewProvider,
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
  public PartakeBusinessPresenter get() {
    // Routes through newPresenter so that calling the factory and calling the static method wire
    // the presenter identically.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point; it keeps the providers unresolved until get() is called.
   */
  public static PartakeBusinessPresenterFactory create(
      a_2<PartakeBusinessModel2> modelProvider,
      a_2<PartakeBusinessView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new PartakeBusinessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static PartakeBusinessPresenter newPresenter(
      a_2<PartakeBusinessModel2> modelProvider,
      a_2<PartakeBusinessView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Construction happens first, so only the model and view are usable inside the
    // PartakeBusinessPresenter constructor.
    PartakeBusinessPresenter instance = new PartakeBusinessPresenter(modelProvider.get(), viewProvider.get());
    // The remaining providers are each queried once, in this order. An exception from any provider
    // or setter propagates, and nothing is returned.
    PartakeBusinessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartakeBusinessPresenterInjector.injectApplication(instance, applicationProvider.get());
    PartakeBusinessPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    PartakeBusinessPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
