package app.injection;

import android.app.Application;

import app.contract.DetailModel2;

import app.contract.BonusDetailView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.WalletBonusDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletBonusDetailPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Each get() call builds a separate WalletBonusDetailPresenter. No instance is shared between
 * calls.
 */
public final class WalletBonusDetailPresenterFactory implements b<WalletBonusDetailPresenter> {
  private final a_2<DetailModel2> repositoryProvider;

  private final a_2<BonusDetailView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Holds the providers. Nothing is resolved at construction time.
   */
  public WalletBonusDetailPresenterFactory(a_2<DetailModel2> repositoryProvider,
      a_2<BonusDetailView> modelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> managerProvider,
      a_2<d_2> loaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public WalletBonusDetailPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static WalletBonusDetailPresenterFactory create(
      a_2<DetailModel2> repositoryProvider, a_2<BonusDetailView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    return new WalletBonusDetailPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * DetailModel2 and BonusDetailView are passed to the constructor. The other four values are
   * injected after the object is created, so they cannot be used during construction.
   */
  public static WalletBonusDetailPresenter provideInstance(
      a_2<DetailModel2> repositoryProvider, a_2<BonusDetailView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    WalletBonusDetailPresenter instance = new WalletBonusDetailPresenter(repositoryProvider.get(), modelProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The mapping here is reversed compared with several sibling factories. The c_2 value from
    // managerProvider goes to injectAppManager, and the d_2 value from loaderProvider goes to
    // injectImageLoader. Do not copy the order used in the other factories.
    WalletBonusDetailPresenter_MembersInjector.injectAppManager(instance, managerProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectImageLoader(instance, loaderProvider.get());
    return instance;
  }
}
