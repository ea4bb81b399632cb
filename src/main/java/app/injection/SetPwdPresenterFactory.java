package app.injection;

import android.app.Application;

import app.contract.ContactModel;
import app.contract.ExitView;

import com.melridor.pos_cat.mvp.presenter.SetPwdPresenter;
import com.melridor.pos_cat.mvp.presenter.SetPwdPresenter_MembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Makes a new SetPwdPresenter on every get(). The model and view pass through the constructor, and
 * four dependencies are injected afterwards.
 */
public final class SetPwdPresenterFactory implements b<SetPwdPresenter> {
  private final a_2<ContactModel> modelProvider;

  private final a_2<ExitView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public SetPwdPresenterFactory(
      a_2<ContactModel> modelProvider,
      a_2<ExitView> viewProvider,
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
  public SetPwdPresenter get() {
    // Delegates to newPresenter so both entry points wire the presenter the same way.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point; it captures the providers only and resolves none of them yet.
   */
  public static SetPwdPresenterFactory create(
      a_2<ContactModel> modelProvider,
      a_2<ExitView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new SetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static SetPwdPresenter newPresenter(
      a_2<ContactModel> modelProvider,
      a_2<ExitView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Injection follows construction, so the SetPwdPresenter constructor can rely only on its
    // model and view.
    SetPwdPresenter instance = new SetPwdPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is queried once per build. An exception escapes and no partly built presenter
    // is returned.
    SetPwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SetPwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SetPwdPresenter_MembersInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }
}
