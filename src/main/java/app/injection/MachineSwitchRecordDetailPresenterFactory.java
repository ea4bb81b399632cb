/*
 * Produces MachineSwitchRecordDetailPresenter objects on demand for Dagger. Six providers stored
 * at construction are handed by get() to provideInstance. That method builds the presenter from a
 * ChartModel and a SwitchRecordDetailView, then fills the error handler, Application, ImageLoader
 * and AppManager through MachineSwitchRecordDetailPresenterMembersInjector. The factory holds no
 * presenter, so each get() yields a new one and reads all six providers again.
 */
package app.injection;

import android.app.Application;

import app.contract.ChartModel;
import app.contract.SwitchRecordDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordDetailPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineSwitchRecordDetailPresenterFactory implements Factory<MachineSwitchRecordDetailPresenter> {
  /**
   * Its ChartModel becomes the first constructor argument.
   */
  private final Provider<ChartModel> repositoryProvider;

  /**
   * Its SwitchRecordDetailView becomes the second constructor argument.
   */
  private final Provider<SwitchRecordDetailView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineSwitchRecordDetailPresenterFactory(Provider<ChartModel> repositoryProvider,
      Provider<SwitchRecordDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // None of the providers is checked for null here; a null one would only fail when
    // provideInstance calls get() on it.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Implements Provider.get by delegating to the static builder with the stored providers.
   */
  @Override
  public MachineSwitchRecordDetailPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Static alternative to the public constructor with the same argument order.
   */
  public static MachineSwitchRecordDetailPresenterFactory create(
      Provider<ChartModel> repositoryProvider, Provider<SwitchRecordDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    return new MachineSwitchRecordDetailPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * ChartModel and SwitchRecordDetailView are supplied to the constructor. The error handler,
   * Application, ImageLoader and AppManager are set afterwards, so they are unset while the constructor runs.
   */
  public static MachineSwitchRecordDetailPresenter provideInstance(
      Provider<ChartModel> repositoryProvider, Provider<SwitchRecordDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> managerProvider, Provider<AppManager> appManagerProvider) {
    // The first two provider reads happen here, left to right; a throw from either ends the call
    // before any member injection.
    MachineSwitchRecordDetailPresenter instance = new MachineSwitchRecordDetailPresenter(repositoryProvider.get(), modelProvider.get());
    // Member injection runs in a fixed order: error handler, Application, ImageLoader, AppManager.
    MachineSwitchRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineSwitchRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider is passed to injectImageLoader, and the AppManager
    // value from appManagerProvider to injectAppManager.
    MachineSwitchRecordDetailPresenterMembersInjector.injectImageLoader(instance, managerProvider.get());
    MachineSwitchRecordDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned fully injected; no reference is kept by the factory.
    return instance;
  }
}
