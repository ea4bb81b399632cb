/*
 * Creates MachineSwitchRecordPresenter instances for Dagger's Factory contract. The constructor
 * keeps six providers, and get() sends them to newInstance. newInstance builds the presenter from
 * a TransferModel and a SwitchRecordView, then sets the error handler, application, image loader
 * and app manager through MachineSwitchRecordPresenterMembersInjector. There is no caching, so
 * each get() gives a distinct presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.SwitchRecordView;
import app.contract.TransferModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MachineSwitchRecordPresenterFactory implements Factory<MachineSwitchRecordPresenter> {
  /**
   * The TransferModel provider and the SwitchRecordView provider are the ones consumed by the
   * presenter constructor.
   */
  private final Provider<TransferModel> firstProvider;

  private final Provider<SwitchRecordView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; whether they return shared or new objects is decided by whoever
   * supplies them.
   */
  public MachineSwitchRecordPresenterFactory(Provider<TransferModel> firstProvider, Provider<SwitchRecordView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static form of the constructor; it keeps no registry of created factories.
   */
  public static MachineSwitchRecordPresenterFactory create(Provider<TransferModel> firstProvider, Provider<SwitchRecordView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineSwitchRecordPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each invocation calls get() once on every provider, so providers that create objects produce
   * new dependencies on every build.
   */
  public static MachineSwitchRecordPresenter newInstance(Provider<TransferModel> firstProvider, Provider<SwitchRecordView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The TransferModel is obtained before the SwitchRecordView because Java evaluates arguments
    // left to right.
    MachineSwitchRecordPresenter machineSwitchRecordPresenter = new MachineSwitchRecordPresenter(firstProvider.get(), secondProvider.get());
    // The constructor has already returned when these four setters run, so none of the injected
    // fields is available inside it; if a provider throws here, the partly wired presenter is
    // discarded.
    MachineSwitchRecordPresenterMembersInjector.injectErrorHandler(machineSwitchRecordPresenter, errorHandlerProvider.get());
    MachineSwitchRecordPresenterMembersInjector.injectApplication(machineSwitchRecordPresenter, applicationProvider.get());
    MachineSwitchRecordPresenterMembersInjector.injectImageLoader(machineSwitchRecordPresenter, imageLoaderProvider.get());
    MachineSwitchRecordPresenterMembersInjector.injectAppManager(machineSwitchRecordPresenter, appManagerProvider.get());
    return machineSwitchRecordPresenter;
  }

  /**
   * Delegates to newInstance with the stored providers and returns its result directly.
   */
  @Override
  public MachineSwitchRecordPresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
