package app.injection;

import android.app.Application;

import app.contract.SwitchRecordView;
import app.contract.TransferModel;

import binding.ObjectFactory;

import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordPresenterMembersInjector;

import supply.ValueSource;

import loader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

/**
 * Creates a new MachineSwitchRecordPresenter per get(). Nothing is cached, and the sources are
 * consulted again every time.
 */
public final class MachineSwitchRecordPresenterFactory implements ObjectFactory<MachineSwitchRecordPresenter> {
  private final ValueSource<TransferModel> firstProvider;

  private final ValueSource<SwitchRecordView> secondProvider;

  private final ValueSource<RxErrorHandler> errorHandlerProvider;

  private final ValueSource<Application> applicationProvider;

  private final ValueSource<ImageLoader2> settingsProvider;

  private final ValueSource<AppManager> configProvider;

  /**
   * Only stores the six sources; they are not called and not null-checked here.
   */
  public MachineSwitchRecordPresenterFactory(ValueSource<TransferModel> firstProvider, ValueSource<SwitchRecordView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Keeps the constructor's parameter order. The fifth and sixth sources go to different injection
   * methods, so their positions must not be swapped.
   */
  public static MachineSwitchRecordPresenterFactory create(ValueSource<TransferModel> firstProvider, ValueSource<SwitchRecordView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    return new MachineSwitchRecordPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, settingsProvider, configProvider);
  }

  /**
   * Transfer model and switch record view are passed to the constructor. Four field injections
   * follow in fixed order, with each source's get() called once.
   */
  public static MachineSwitchRecordPresenter newInstance(ValueSource<TransferModel> firstProvider, ValueSource<SwitchRecordView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    MachineSwitchRecordPresenter machineSwitchRecordPresenter = new MachineSwitchRecordPresenter(firstProvider.get(), secondProvider.get());
    // These run after construction, leaving the fields unset while the presenter constructor
    // executes.
    MachineSwitchRecordPresenterMembersInjector.injectErrorHandler(machineSwitchRecordPresenter, errorHandlerProvider.get());
    MachineSwitchRecordPresenterMembersInjector.injectApplication(machineSwitchRecordPresenter, applicationProvider.get());
    MachineSwitchRecordPresenterMembersInjector.injectAppManager(machineSwitchRecordPresenter, settingsProvider.get());
    MachineSwitchRecordPresenterMembersInjector.injectRepositoryManager(machineSwitchRecordPresenter, configProvider.get());
    return machineSwitchRecordPresenter;
  }

  @Override
  public MachineSwitchRecordPresenter get() {
    // Same path as the static builder, so factory-made and directly built presenters match.
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.settingsProvider, this.configProvider);
  }
}
