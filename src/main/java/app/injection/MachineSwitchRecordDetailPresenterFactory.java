package app.injection;

import android.app.Application;

import app.contract.ChartModel;
import app.contract.SwitchRecordDetailView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordDetailPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new MachineSwitchRecordDetailPresenter on each get() call, calling get() once on every
 * provider.
 */
public final class MachineSwitchRecordDetailPresenterFactory implements b<MachineSwitchRecordDetailPresenter> {
  private final a_2<ChartModel> repositoryProvider;

  private final a_2<SwitchRecordDetailView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Keeps the providers as given. No lookup happens at construction time.
   */
  public MachineSwitchRecordDetailPresenterFactory(a_2<ChartModel> repositoryProvider,
      a_2<SwitchRecordDetailView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public MachineSwitchRecordDetailPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MachineSwitchRecordDetailPresenterFactory create(
      a_2<ChartModel> repositoryProvider, a_2<SwitchRecordDetailView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    return new MachineSwitchRecordDetailPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * ChartModel and SwitchRecordDetailView are supplied to the constructor. The error handler,
   * Application, c_2 and d_2 are set afterwards, so they are unset while the constructor runs.
   */
  public static MachineSwitchRecordDetailPresenter provideInstance(
      a_2<ChartModel> repositoryProvider, a_2<SwitchRecordDetailView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    MachineSwitchRecordDetailPresenter instance = new MachineSwitchRecordDetailPresenter(repositoryProvider.get(), modelProvider.get());
    MachineSwitchRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineSwitchRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider is passed to injectAppManager, and the d_2 value from
    // loaderProvider to injectRepositoryManager. This pairing matches
    // DiscoverGalleryPresenterFactory rather than the ImageLoader variants.
    MachineSwitchRecordDetailPresenterMembersInjector.injectAppManager(instance, managerProvider.get());
    MachineSwitchRecordDetailPresenterMembersInjector.injectRepositoryManager(instance, loaderProvider.get());
    return instance;
  }
}
