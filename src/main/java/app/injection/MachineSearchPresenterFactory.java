package app.injection;

import android.app.Application;

import app.contract.MachineSearchContract;
import app.contract.MachineSearchView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSearchPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Produces a new MachineSearchPresenter per get() call; there is no scoping or caching at this
 * level.
 */
public final class MachineSearchPresenterFactory implements Factory<MachineSearchPresenter> {
  private final Provider<MachineSearchContract> firstProvider;

  private final Provider<MachineSearchView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> settingsProvider;

  private final Provider<AppManager> configProvider;

  /**
   * Keeps the six sources for later; none is invoked during construction, so a failing source only
   * surfaces on get().
   */
  public MachineSearchPresenterFactory(Provider<MachineSearchContract> firstProvider, Provider<MachineSearchView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> settingsProvider, Provider<AppManager> configProvider) {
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
  public static MachineSearchPresenterFactory create(Provider<MachineSearchContract> firstProvider, Provider<MachineSearchView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> settingsProvider, Provider<AppManager> configProvider) {
    return new MachineSearchPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, settingsProvider, configProvider);
  }

  /**
   * One call per source per build. Contract and view go to the constructor; the rest are set
   * afterwards through the members injector.
   */
  public static MachineSearchPresenter newInstance(Provider<MachineSearchContract> firstProvider, Provider<MachineSearchView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> settingsProvider, Provider<AppManager> configProvider) {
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
