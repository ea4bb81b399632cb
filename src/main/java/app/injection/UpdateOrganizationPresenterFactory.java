package app.injection;

import android.app.Application;

import app.contract.MachineModel2;
import app.contract.OrganizationUpdateView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.UpdateOrganizationPresenter;
import com.melridor.pos_cat.mvp.presenter.UpdateOrganizationPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds UpdateOrganizationPresenter from six providers, producing a new instance per get() call.
 */
public final class UpdateOrganizationPresenterFactory implements b<UpdateOrganizationPresenter> {
  private final e9.a_2<MachineModel2> modelProvider;

  private final e9.a_2<OrganizationUpdateView> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers for later use; none is called during construction.
   */
  public UpdateOrganizationPresenterFactory(e9.a_2<MachineModel2> modelProvider, e9.a_2<OrganizationUpdateView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateOrganizationPresenter get() {
    // Shares the static builder so that instance creation stays consistent across both paths.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Keep this parameter order aligned with the constructor's.
   */
  public static UpdateOrganizationPresenterFactory create(e9.a_2<MachineModel2> modelProvider, e9.a_2<OrganizationUpdateView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new UpdateOrganizationPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The model and repository values go into the constructor, and the other four are set afterwards
   * through the injector.
   */
  public static UpdateOrganizationPresenter provideInstance(e9.a_2<MachineModel2> modelProvider, e9.a_2<OrganizationUpdateView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    UpdateOrganizationPresenter instance = new UpdateOrganizationPresenter(modelProvider.get(), repositoryProvider.get());
    // Setter injection follows construction, so the constructor cannot rely on these fields.
    UpdateOrganizationPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UpdateOrganizationPresenterInjector.setApplication(instance, applicationProvider.get());
    UpdateOrganizationPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    UpdateOrganizationPresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
