/*
 * Supplies WalletBonusDetailPresenter objects to Dagger. get() gives the six stored providers to
 * the static provideInstance. That method constructs the presenter from a DetailModel2 and a
 * BonusDetailView, then sets the error handler, Application, AppManager and ImageLoader through
 * WalletBonusDetailPresenter_MembersInjector.
 */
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

public final class WalletBonusDetailPresenterFactory implements Factory<WalletBonusDetailPresenter> {
  /**
   * Provides the DetailModel2 passed first to the constructor.
   */
  private final Provider<DetailModel2> repositoryProvider;

  /**
   * Provides the BonusDetailView passed second to the constructor.
   */
  private final Provider<BonusDetailView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; provideInstance hands its value to injectImageLoader.
   */
  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletBonusDetailPresenterFactory(Provider<DetailModel2> repositoryProvider,
      Provider<BonusDetailView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored without null checks; no provider is read until provideInstance runs.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter through provideInstance.
   */
  @Override
  public WalletBonusDetailPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Equivalent to the constructor, argument for argument.
   */
  public static WalletBonusDetailPresenterFactory create(
      Provider<DetailModel2> repositoryProvider, Provider<BonusDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    return new WalletBonusDetailPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Only DetailModel2 and BonusDetailView are available inside the constructor; the four injected
   * members are written after it returns.
   */
  public static WalletBonusDetailPresenter provideInstance(
      Provider<DetailModel2> repositoryProvider, Provider<BonusDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // Arguments are read left to right; an exception from either provider aborts before injection.
    WalletBonusDetailPresenter instance = new WalletBonusDetailPresenter(repositoryProvider.get(), modelProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Here AppManager is injected before ImageLoader, so appManagerProvider is read before
    // managerProvider.
    WalletBonusDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WalletBonusDetailPresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    return instance;
  }
}
