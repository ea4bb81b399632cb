package app.injection;

import android.app.Application;

import app.contract.RecordModel;
import app.contract.OrganizationChangeView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPagePresenter;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPagePresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates a new OrganizationChangeListPagePresenter on every get() call. All six providers are
 * queried once per call.
 */
public final class OrganizationChangeListPagePresenterFactory implements b<OrganizationChangeListPagePresenter> {
  private final a_2<RecordModel> repositoryProvider;

  private final a_2<OrganizationChangeView2> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Only saves the providers. Nothing is resolved until get() runs.
   */
  public OrganizationChangeListPagePresenterFactory(a_2<RecordModel> repositoryProvider,
      a_2<OrganizationChangeView2> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public OrganizationChangeListPagePresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point matching the constructor.
   */
  public static OrganizationChangeListPagePresenterFactory create(
      a_2<RecordModel> repositoryProvider, a_2<OrganizationChangeView2> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    return new OrganizationChangeListPagePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * RecordModel and OrganizationChangeView2 go to the constructor. The error handler, Application,
   * c_2 and d_2 are assigned only after the object exists, so they are not usable during
   * construction.
   */
  public static OrganizationChangeListPagePresenter provideInstance(
      a_2<RecordModel> repositoryProvider, a_2<OrganizationChangeView2> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    OrganizationChangeListPagePresenter instance = new OrganizationChangeListPagePresenter(repositoryProvider.get(), modelProvider.get());
    OrganizationChangeListPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrganizationChangeListPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider feeds injectAppManager, and the d_2 value from
    // loaderProvider feeds injectRepositoryManager. The provider field names do not reflect these
    // targets.
    OrganizationChangeListPagePresenterMembersInjector.injectAppManager(instance, managerProvider.get());
    OrganizationChangeListPagePresenterMembersInjector.injectRepositoryManager(instance, loaderProvider.get());
    return instance;
  }
}
