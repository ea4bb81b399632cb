/*
 * Provides Dagger with TakeMoneyPresenter objects. get() passes the six providers stored by the
 * constructor to the static provideInstance. That method builds the presenter from a StoreModel
 * and a WalletView2, then sets the error handler, Application, ImageLoader and AppManager through
 * TakeMoneyPresenter_MembersInjector. No presenter is cached, so each get() reads all six
 * providers again and returns a new object.
 */
package app.injection;

import android.app.Application;

import app.contract.StoreModel;
import app.contract.WalletView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TakeMoneyPresenter;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class TakeMoneyPresenterFactory implements Factory<TakeMoneyPresenter> {
  /**
   * Its StoreModel is the first constructor argument.
   */
  private final Provider<StoreModel> repositoryProvider;

  /**
   * Its WalletView2 is the second constructor argument.
   */
  private final Provider<WalletView2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the Application injected after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public TakeMoneyPresenterFactory(Provider<StoreModel> repositoryProvider,
      Provider<WalletView2> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // Assignments only; no provider is read until get() or provideInstance runs.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers.
   */
  @Override
  public TakeMoneyPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Same result as the public constructor, with the same argument order.
   */
  public static TakeMoneyPresenterFactory create(Provider<StoreModel> repositoryProvider,
      Provider<WalletView2> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeMoneyPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * StoreModel and WalletView2 are passed to the constructor. The error handler, Application, ImageLoader
   * and AppManager are set only after the object exists, so they are unset during construction.
   */
  public static TakeMoneyPresenter provideInstance(Provider<StoreModel> repositoryProvider,
      Provider<WalletView2> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // The two constructor values are read left to right; an exception from either provider ends
    // the call before any member is set.
    TakeMoneyPresenter instance = new TakeMoneyPresenter(repositoryProvider.get(), modelProvider.get());
    // Member injection order: error handler, Application, ImageLoader, AppManager.
    TakeMoneyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider goes to injectImageLoader, and the AppManager value from
    // appManagerProvider goes to injectAppManager.
    TakeMoneyPresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    TakeMoneyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The caller receives a fully injected presenter; the factory holds no reference.
    return instance;
  }
}
