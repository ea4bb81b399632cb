package app.injection;

import android.app.Application;

import app.contract.MerchantModel;
import app.contract.MessageView;

import com.melridor.pos_cat.mvp.presenter.LoginPresenter;
import com.melridor.pos_cat.mvp.presenter.LoginPresenterMembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Creates a new LoginPresenter whenever get() runs. The model and view enter through the
 * constructor, and four more dependencies are assigned afterwards.
 */
public final class LoginPresenterFactory implements b<LoginPresenter> {
  private final a_2<MerchantModel> modelProvider;

  private final a_2<MessageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public LoginPresenterFactory(
      a_2<MerchantModel> modelProvider,
      a_2<MessageView> viewProvider,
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
  public LoginPresenter get() {
    // Routes through newPresenter so factory-based and direct construction stay in step.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point; it stores the providers only and resolves none of them here.
   */
  public static LoginPresenterFactory create(
      a_2<MerchantModel> modelProvider,
      a_2<MessageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static LoginPresenter newPresenter(
      a_2<MerchantModel> modelProvider,
      a_2<MessageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Field injection follows construction, so the LoginPresenter constructor must rely only on
    // its model and view arguments.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // One get() per provider per presenter. If any provider or setter throws, the exception
    // escapes and no instance is handed out.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
