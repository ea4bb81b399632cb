package app.injection;

import android.app.Application;

import app.contract.MyPartnerContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MyPartnerPresenter;
import com.melridor.pos_cat.mvp.presenter.MyPartnerPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a MyPartnerPresenter on each get(), with no caching.
 */
public final class MyPartnerPresenterFactory implements b<MyPartnerPresenter> {
  private final a_2<MyPartnerContract.Model> modelProvider;

  private final a_2<MyPartnerContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved during construction.
   */
  public MyPartnerPresenterFactory(a_2<MyPartnerContract.Model> modelProvider,
      a_2<MyPartnerContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MyPartnerPresenterFactory create(a_2<MyPartnerContract.Model> modelProvider,
      a_2<MyPartnerContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new MyPartnerPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Only the model and view reach the constructor. The remaining dependencies are injected after
   * it returns, so the constructor must not use them.
   */
  public static MyPartnerPresenter provideInstance(a_2<MyPartnerContract.Model> modelProvider,
      a_2<MyPartnerContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The model is resolved before the view, and both before any injected member.
    MyPartnerPresenter instance = new MyPartnerPresenter(modelProvider.get(), rootViewProvider.get());
    MyPartnerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPartnerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyPartnerPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    MyPartnerPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public MyPartnerPresenter get() {
    // Every call creates a fresh presenter and resolves every provider again.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
