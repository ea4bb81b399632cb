package app.injection;

import android.app.Application;

import app.contract.FeedModel;
import app.contract.TakeMoneyListView;

import com.melridor.pos_cat.mvp.presenter.WalletListPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletListPresenterMembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Builds a new WalletListPresenter per get(). The model and view enter through the constructor;
 * four dependencies are set afterwards.
 */
public final class WalletListPresenterFactory implements b<WalletListPresenter> {
  private final a_2<FeedModel> modelProvider;

  private final a_2<TakeMoneyListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public WalletListPresenterFactory(
      a_2<FeedModel> modelProvider,
      a_2<TakeMoneyListView> viewProvider,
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
  public WalletListPresenter get() {
    // Shares the build steps with the static newPresenter, keeping both paths in step.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point; it holds the providers and builds nothing until get() is called.
   */
  public static WalletListPresenterFactory create(
      a_2<FeedModel> modelProvider,
      a_2<TakeMoneyListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new WalletListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static WalletListPresenter newPresenter(
      a_2<FeedModel> modelProvider,
      a_2<TakeMoneyListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The four injected fields are unset while this constructor runs, so it may use only the model
    // and view.
    WalletListPresenter instance = new WalletListPresenter(modelProvider.get(), viewProvider.get());
    // Every provider is called once, in this order. A failure propagates, and no instance is
    // returned.
    WalletListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WalletListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WalletListPresenterMembersInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
