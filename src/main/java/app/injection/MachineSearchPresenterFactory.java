/*
 * Builds MachineSearchPresenter objects for Dagger. The factory stores six providers, and get()
 * passes them to newInstance. newInstance constructs the presenter from a MachineSearchContract
 * and a MachineSearchView, then calls the four setters of MachineSearchPresenterMembersInjector,
 * which write the values directly into presenter fields. Every call creates a new presenter.
 */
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

public final class MachineSearchPresenterFactory implements Factory<MachineSearchPresenter> {
  /**
   * The contract provider and the view provider below supply the two constructor arguments; the
   * remaining four feed field injection.
   */
  private final Provider<MachineSearchContract> firstProvider;

  private final Provider<MachineSearchView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here, so creating the factory has no side effects.
   */
  public MachineSearchPresenterFactory(Provider<MachineSearchContract> firstProvider, Provider<MachineSearchView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor, taking the same six providers.
   */
  public static MachineSearchPresenterFactory create(Provider<MachineSearchContract> firstProvider, Provider<MachineSearchView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineSearchPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The result is fully wired once the four setters have run; the error handler is set first and
   * the app manager last.
   */
  public static MachineSearchPresenter newInstance(Provider<MachineSearchContract> firstProvider, Provider<MachineSearchView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The contract provider is queried before the view provider, following Java's left-to-right
    // argument evaluation.
    MachineSearchPresenter machineSearchPresenter = new MachineSearchPresenter(firstProvider.get(), secondProvider.get());
    // MachineSearchPresenterMembersInjector assigns each value directly to a field, so a null
    // returned by a provider is stored unchanged.
    MachineSearchPresenterMembersInjector.injectErrorHandler(machineSearchPresenter, errorHandlerProvider.get());
    MachineSearchPresenterMembersInjector.injectApplication(machineSearchPresenter, applicationProvider.get());
    MachineSearchPresenterMembersInjector.injectImageLoader(machineSearchPresenter, imageLoaderProvider.get());
    MachineSearchPresenterMembersInjector.injectAppManager(machineSearchPresenter, appManagerProvider.get());
    return machineSearchPresenter;
  }

  /**
   * Repeats the whole build on each call instead of reusing a presenter.
   */
  @Override
  public MachineSearchPresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
