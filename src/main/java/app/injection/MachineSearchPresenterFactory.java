package app.injection;

import android.app.Application;

import app.contract.MachineSearchContract;
import app.contract.MachineSearchView;

import binding.ObjectFactory;

import com.melridor.pos_cat.mvp.presenter.MachineSearchPresenter;

import supply.ValueSource;

import loader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

/**
 * Produces a new MachineSearchPresenter per get() call; there is no scoping or caching at this
 * level.
 */
public final class MachineSearchPresenterFactory implements ObjectFactory<MachineSearchPresenter> {
  private final ValueSource<MachineSearchContract> firstProvider;

  private final ValueSource<MachineSearchView> secondProvider;

  private final ValueSource<RxErrorHandler> errorHandlerProvider;

  private final ValueSource<Application> applicationProvider;

  private final ValueSource<ImageLoader2> settingsProvider;

  private final ValueSource<AppManager> configProvider;

  /**
   * Keeps the six sources for later; none is invoked during construction, so a failing source only
   * surfaces on get().
   */
  public MachineSearchPresenterFactory(ValueSource<MachineSearchContract> firstProvider, ValueSource<MachineSearchView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Mirrors the constructor argument order exactly. The fifth and sixth sources must stay in this
   * order because newInstance passes them to different setters.
   */
  public static MachineSearchPresenterFactory create(ValueSource<MachineSearchContract> firstProvider, ValueSource<MachineSearchView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    return new MachineSearchPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, settingsProvider, configProvider);
  }

  /**
   * One call per source per build. Contract and view go to the constructor; the rest are set
   * afterwards through the members injector.
   */
  public static MachineSearchPresenter newInstance(ValueSource<MachineSearchContract> firstProvider, ValueSource<MachineSearchView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    MachineSearchPresenter machineSearchPresenter = new MachineSearchPresenter(firstProvider.get(), secondProvider.get());
    // These run after construction, so code in the presenter constructor must not rely on these
    // fields.
    MachineSearchPresenterMembersInjector.injectErrorHandler(machineSearchPresenter, errorHandlerProvider.get());
    MachineSearchPresenterMembersInjector.injectApplication(machineSearchPresenter, applicationProvider.get());
    MachineSearchPresenterMembersInjector.injectSettings(machineSearchPresenter, settingsProvider.get());
    MachineSearchPresenterMembersInjector.injectConfig(machineSearchPresenter, configProvider.get());
    return machineSearchPresenter;
  }

  @Override
  public MachineSearchPresenter get() {
    // Same path as the static builder, keeping both creation routes consistent.
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.settingsProvider, this.configProvider);
  }
}
