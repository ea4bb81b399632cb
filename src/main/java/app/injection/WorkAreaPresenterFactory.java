package app.injection;

import android.app.Application;

import app.contract.WorkAreaModel2;
import app.contract.WorkAreaModelBinding;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.WorkAreaPresenter;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new WorkAreaPresenter per get call from six providers.
 */
public final class WorkAreaPresenterFactory implements b<WorkAreaPresenter> {
  private final a_2<WorkAreaModel2> primaryModelProvider;

  private final a_2<WorkAreaModelBinding> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only. Nothing is resolved yet.
   */
  public WorkAreaPresenterFactory(a_2<WorkAreaModel2> primaryModelProvider,
      a_2<WorkAreaModelBinding> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkAreaPresenter get() {
    // Delegates to the static builder so both creation paths wire the presenter the same way.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static WorkAreaPresenterFactory create(
      a_2<WorkAreaModel2> primaryModelProvider,
      a_2<WorkAreaModelBinding> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new WorkAreaPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once per presenter. The two model values go to the constructor and four
   * injected fields are set afterwards.
   */
  public static WorkAreaPresenter newInstance(a_2<WorkAreaModel2> primaryModelProvider,
      a_2<WorkAreaModelBinding> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The fields below are not yet set while the constructor runs.
    WorkAreaPresenter instance = new WorkAreaPresenter(primaryModelProvider.get(), secondModelProvider.get());
    WorkAreaPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WorkAreaPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value fills the loader field and the d_2 value fills the manager field. These
    // injector names differ from the other presenters.
    WorkAreaPresenterMembersInjector.injectLoaderField(instance, appManagerProvider.get());
    WorkAreaPresenterMembersInjector.injectManagerField(instance, dataManagerProvider.get());
    return instance;
  }
}
