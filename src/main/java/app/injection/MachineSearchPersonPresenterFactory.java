/*
 * Creates MachineSearchPersonPresenter instances from six providers. The constructor and create
 * only store those providers. get() passes them to newInstance, which builds the presenter from a
 * TerminalModel and a PersonSearchView and then fills four more dependencies through the
 * set-prefixed methods of MachineSearchPersonPresenterInjector.
 */
package app.injection;

import android.app.Application;

import app.contract.PersonSearchView;
import app.contract.TerminalModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSearchPersonPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSearchPersonPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineSearchPersonPresenterFactory implements Factory<MachineSearchPersonPresenter> {
  private final Provider<TerminalModel> primaryModelProvider;

  /**
   * Supplies the PersonSearchView given to the presenter as its second constructor argument.
   */
  private final Provider<PersonSearchView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved; supplying a null here leads to a NullPointerException inside
   * newInstance on the first get().
   */
  public MachineSearchPersonPresenterFactory(Provider<TerminalModel> primaryModelProvider,
      Provider<PersonSearchView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineSearchPersonPresenter get() {
    // Produces a new presenter on each call by re-running newInstance over the stored providers.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineSearchPersonPresenterFactory create(
      Provider<TerminalModel> primaryModelProvider,
      Provider<PersonSearchView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut for the constructor that returns a separate factory per call.
    return new MachineSearchPersonPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineSearchPersonPresenter newInstance(
      Provider<TerminalModel> primaryModelProvider, Provider<PersonSearchView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Both constructor arguments are fetched before the presenter exists, so they are available
    // during construction while the four set-prefixed dependencies are not.
    MachineSearchPersonPresenter instance = new MachineSearchPersonPresenter(primaryModelProvider.get(), secondModelProvider.get());
    // The setters run in the order shown: error handler, application, image loader, then app
    // manager.
    MachineSearchPersonPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineSearchPersonPresenterInjector.setApplication(instance, applicationProvider.get());
    // The ImageLoader value goes to setImageLoader and the AppManager value to setAppManager.
    MachineSearchPersonPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MachineSearchPersonPresenterInjector.setAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters have run; an exception from any
    // provider's get() propagates and no presenter is returned.
    return instance;
  }
}
