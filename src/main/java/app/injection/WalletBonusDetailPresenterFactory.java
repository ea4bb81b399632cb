package app.injection;

import android.app.Application;

import app.contract.DetailModel2;

import app.contract.BonusDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WalletBonusDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletBonusDetailPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Each get() call builds a separate WalletBonusDetailPresenter. No instance is shared between
 * calls.
 */
public final class WalletBonusDetailPresenterFactory implements Factory<WalletBonusDetailPresenter> {
  private final Provider<DetailModel2> repositoryProvider;

  private final Provider<BonusDetailView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> loaderProvider;

  /**
   * Holds the providers. Nothing is resolved at construction time.
   */
  public WalletBonusDetailPresenterFactory(Provider<DetailModel2> repositoryProvider,
      Provider<BonusDetailView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> loaderProvider) {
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
      Provider<DetailModel2> repositoryProvider, Provider<BonusDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> loaderProvider) {
    return new WalletBonusDetailPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * DetailModel2 and BonusDetailView are passed to the constructor. The other four values are
   * injected after the object is created, so they cannot be used during construction.
   */
  public static WalletBonusDetailPresenter provideInstance(
      Provider<DetailModel2> repositoryProvider, Provider<BonusDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> loaderProvider) {
    WalletBonusDetailPresenter instance = new WalletBonusDetailPresenter(repositoryProvider.get(), modelProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Despite their names, loaderProvider holds the AppManager and managerProvider the
    // ImageLoader, so each setter gets the provider of its own type.
    WalletBonusDetailPresenter_MembersInjector.injectAppManager(instance, loaderProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    return instance;
  }
}
