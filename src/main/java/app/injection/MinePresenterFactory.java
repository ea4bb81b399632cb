/*
 * Dagger factory that builds a new MinePresenter on every get() call. newInstance takes a
 * MachineModel and a UserInfoView from the providers for the constructor. It then takes the
 * RxErrorHandler, Application, ImageLoader and AppManager and passes each, in that order, to the
 * matching static method of MinePresenterInjector. The factory holds no presenter, so reuse of
 * dependencies depends only on the providers.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineModel;
import app.contract.UserInfoView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MinePresenter;
import com.melridor.pos_cat.mvp.presenter.MinePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MinePresenterFactory implements Factory<MinePresenter> {
    /**
     * Held as providers so values are fetched lazily, inside newInstance.
     */
    private final Provider<MachineModel> repositoryProvider;
    private final Provider<UserInfoView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks are made; a null provider only throws a NullPointerException when get() uses
   * it.
   */
  public MinePresenterFactory(Provider<MachineModel> repositoryProvider, Provider<UserInfoView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Static entry point that just forwards its arguments to the constructor.
   */
  public static MinePresenterFactory create(Provider<MachineModel>  repositoryProvider, Provider<UserInfoView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new MinePresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked for a value once per presenter, with the constructor arguments fetched
   * first.
   */
  public static MinePresenter newInstance(Provider<MachineModel> repositoryProvider, Provider<UserInfoView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Field injection happens only after this constructor returns, so those fields are unset while
    // it runs.
    MinePresenter instance = new MinePresenter(repositoryProvider.get(),serviceProvider.get());
    // A provider that throws here or below aborts the method, and the partly injected presenter is
    // discarded.
    MinePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // injectAppManager receives the AppManager from appManagerProvider.
    MinePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MinePresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
