package app.injection;

import android.app.Application;

import app.contract.PersonalPerformanceModel2;
import app.contract.PersonalPerformanceView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PersonalPerformancePresenter;
import com.melridor.pos_cat.mvp.presenter.PersonalPerformancePresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new PersonalPerformancePresenter on each get call. Nothing is cached, so every call
 * wires a separate instance.
 */
public final class PersonalPerformancePresenterFactory implements b<PersonalPerformancePresenter> {
  private final a_2<PersonalPerformanceModel2> primaryModelProvider;

  private final a_2<PersonalPerformanceView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only. Values are requested lazily when get runs.
   */
  public PersonalPerformancePresenterFactory(a_2<PersonalPerformanceModel2> primaryModelProvider,
      a_2<PersonalPerformanceView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PersonalPerformancePresenter get() {
    // Delegates to the static builder so the instance and static paths stay identical.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static factory that behaves the same as calling the constructor.
   */
  public static PersonalPerformancePresenterFactory create(
      a_2<PersonalPerformanceModel2> primaryModelProvider,
      a_2<PersonalPerformanceView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new PersonalPerformancePresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Requests one value from each provider per presenter. The two model values go to the
   * constructor and the other four are set in order after it.
   */
  public static PersonalPerformancePresenter newInstance(
      a_2<PersonalPerformanceModel2> primaryModelProvider,
      a_2<PersonalPerformanceView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Any code in the presenter constructor runs before the error handler, application and
    // managers are set.
    PersonalPerformancePresenter instance = new PersonalPerformancePresenter(primaryModelProvider.get(), secondModelProvider.get());
    PersonalPerformancePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonalPerformancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value is given to injectImageLoader and the d_2 value to injectAppManager. Keep this
    // type-to-setter pairing when editing.
    PersonalPerformancePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    PersonalPerformancePresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
