/*
 * Creates a DisplaceBindMachinePresenter each time get() is called. The DisplaceBindMachineModel2
 * and DisplaceBindMachineView providers feed the constructor. The error handler, application,
 * image loader and app manager are then assigned through
 * DisplaceBindMachinePresenterMembersInjector, which lives in this same package. The factory keeps
 * no instance, so repeated calls return distinct presenters and query every provider again.
 */
package app.injection;

import android.app.Application;

import app.contract.DisplaceBindMachineModel2;
import app.contract.DisplaceBindMachineView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DisplaceBindMachinePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * As a Dagger Factory it doubles as a Provider of the presenter itself.
 */
public final class DisplaceBindMachinePresenterFactory implements Factory<DisplaceBindMachinePresenter> {
  private final Provider<DisplaceBindMachineModel2> modelProvider;

  /**
   * Supplies the DisplaceBindMachineView passed as the second constructor argument.
   */
  private final Provider<DisplaceBindMachineView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers without calling them, so building the factory has no side effects on the
   * dependencies.
   */
  public DisplaceBindMachinePresenterFactory(Provider<DisplaceBindMachineModel2> modelProvider, Provider<DisplaceBindMachineView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DisplaceBindMachinePresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, with the same six providers in the same order.
   */
  public static DisplaceBindMachinePresenterFactory create(Provider<DisplaceBindMachineModel2> modelProvider, Provider<DisplaceBindMachineView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DisplaceBindMachinePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DisplaceBindMachinePresenter provideInstance(Provider<DisplaceBindMachineModel2> modelProvider, Provider<DisplaceBindMachineView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model provider is queried first and the view provider second; a failure in either stops
    // the build before any field is injected.
    DisplaceBindMachinePresenter instance = new DisplaceBindMachinePresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection only starts once the object exists, so these four values are not yet set
    // while the presenter's constructor runs.
    DisplaceBindMachinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DisplaceBindMachinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DisplaceBindMachinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DisplaceBindMachinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
