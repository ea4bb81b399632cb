package app.injection;

import android.app.Application;

import app.contract.SwitchModel2;
import app.contract.BusinessView;

import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenter;
import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenterMembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Returns a new MyIntegralPresenter per get(). The model and view come through the constructor,
 * and four dependencies follow through static inject calls.
 */
public final class MyIntegralPresenterFactory implements b<MyIntegralPresenter> {
  private final a_2<SwitchModel2> modelProvider;

  private final a_2<BusinessView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public MyIntegralPresenterFactory(
      a_2<SwitchModel2> modelProvider,
      a_2<BusinessView> viewProvider,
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
  public MyIntegralPresenter get() {
    // Shares one build routine with the static newPresenter, keeping both paths consistent.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point; it holds the six providers and resolves none of them here.
   */
  public static MyIntegralPresenterFactory create(
      a_2<SwitchModel2> modelProvider,
      a_2<BusinessView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new MyIntegralPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static MyIntegralPresenter newPresenter(
      a_2<SwitchModel2> modelProvider,
      a_2<BusinessView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor runs before any injection, so it cannot depend on the error handler,
    // application or the two managers.
    MyIntegralPresenter instance = new MyIntegralPresenter(modelProvider.get(), viewProvider.get());
    // Every provider is called once per presenter. A failure anywhere stops the build, and no
    // instance is returned.
    MyIntegralPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyIntegralPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyIntegralPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    MyIntegralPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
