package app.injection;

import android.app.Application;

import app.contract.ErrorView2;
import app.contract.ShopModel2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.InvitePresenter;
import com.melridor.pos_cat.mvp.presenter.InvitePresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new InvitePresenter per get call. There is no caching.
 */
public final class InvitePresenterFactory implements b<InvitePresenter> {
  private final a_2<ShopModel2> primaryModelProvider;

  private final a_2<ErrorView2> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only. None of them is called here.
   */
  public InvitePresenterFactory(a_2<ShopModel2> primaryModelProvider,
      a_2<ErrorView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public InvitePresenter get() {
    // Delegates to the static builder so both paths wire the presenter the same way.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static InvitePresenterFactory create(a_2<ShopModel2> primaryModelProvider,
      a_2<ErrorView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new InvitePresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once per presenter. The two model values go to the constructor and four
   * fields are set after it.
   */
  public static InvitePresenter newInstance(a_2<ShopModel2> primaryModelProvider,
      a_2<ErrorView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Constructor code cannot use the fields injected below it.
    InvitePresenter instance = new InvitePresenter(primaryModelProvider.get(), secondModelProvider.get());
    InvitePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvitePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value goes to injectImageLoader and the d_2 value to injectAppManager.
    InvitePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    InvitePresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
