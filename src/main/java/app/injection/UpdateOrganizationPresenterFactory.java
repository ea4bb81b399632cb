/*
 * Supplies UpdateOrganizationPresenter objects. get() forwards the held providers to
 * provideInstance. It builds the presenter from a MachineModel2 and an OrganizationUpdateView,
 * then assigns four framework dependencies with the setX methods of
 * UpdateOrganizationPresenterInjector. No instance is kept, so each request yields a fresh
 * presenter and one call on every provider.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineModel2;
import app.contract.OrganizationUpdateView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.UpdateOrganizationPresenter;
import com.melridor.pos_cat.mvp.presenter.UpdateOrganizationPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Dagger's Factory is a Provider, so this object can be handed out as the presenter's provider.
 */
public final class UpdateOrganizationPresenterFactory implements Factory<UpdateOrganizationPresenter> {
  private final Provider<MachineModel2> modelProvider;

  /**
   * Provides the OrganizationUpdateView that becomes the constructor's second argument.
   */
  private final Provider<OrganizationUpdateView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers only; nothing is resolved until get().
   */
  public UpdateOrganizationPresenterFactory(Provider<MachineModel2> modelProvider, Provider<OrganizationUpdateView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UpdateOrganizationPresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static UpdateOrganizationPresenterFactory create(Provider<MachineModel2> modelProvider, Provider<OrganizationUpdateView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UpdateOrganizationPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UpdateOrganizationPresenter provideInstance(Provider<MachineModel2> modelProvider, Provider<OrganizationUpdateView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // MachineModel2 is fetched first, then OrganizationUpdateView; a failure in either stops the
    // build before field assignment.
    UpdateOrganizationPresenter instance = new UpdateOrganizationPresenter(modelProvider.get(), repositoryProvider.get());
    // These setters run after the constructor returns, so the constructor cannot use the injected
    // values.
    UpdateOrganizationPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UpdateOrganizationPresenterInjector.setApplication(instance, applicationProvider.get());
    UpdateOrganizationPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    UpdateOrganizationPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
