package app.injection;

import android.app.Application;

import app.contract.ContractModel;

import app.contract.CourseView;

import com.melridor.pos_cat.mvp.presenter.CertificatePresenter;
import com.melridor.pos_cat.mvp.presenter.CertificatePresenter_MembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

import b9.b;

import e9.a_2;

/**
 * Creates a new CertificatePresenter on each get(). The model and view go to the constructor, and
 * four dependencies are injected afterwards.
 */
public final class CertificatePresenterFactory implements b<CertificatePresenter> {
  private final a_2<ContractModel> modelProvider;

  private final a_2<CourseView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public CertificatePresenterFactory(
      a_2<ContractModel> modelProvider,
      a_2<CourseView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CertificatePresenter get() {
    // Delegates to newPresenter so that the factory and static construction stay identical.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static entry point that stores the providers without resolving any of them.
   */
  public static CertificatePresenterFactory create(
      a_2<ContractModel> modelProvider,
      a_2<CourseView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new CertificatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static CertificatePresenter newPresenter(
      a_2<ContractModel> modelProvider,
      a_2<CourseView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor runs before any field injection, so it must rely only on the model and view.
    CertificatePresenter instance = new CertificatePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is queried once per presenter. A throw from any provider or injector stops the
    // build and returns nothing.
    CertificatePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CertificatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CertificatePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    CertificatePresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
