package app.injection;

import android.app.Application;

import app.contract.ChildCategoryModel;
import app.contract.QAView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.CustomServicePresenter;
import com.melridor.pos_cat.mvp.presenter.CustomServicePresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Each get() builds a new presenter from the six providers stored here; the constructor keeps them
 * as passed, without checks.
 */
public final class CustomServicePresenterFactory implements b<CustomServicePresenter> {
  private final a_2<ChildCategoryModel> modelProvider;

  private final a_2<QAView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public CustomServicePresenterFactory(a_2<ChildCategoryModel> modelProvider,
      a_2<QAView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CustomServicePresenter get() {
    // A new presenter on every call, with each provider's get() called once per call.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static CustomServicePresenterFactory create(a_2<ChildCategoryModel> modelProvider,
      a_2<QAView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new CustomServicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor takes only model and view, so any injected field is still unset while it runs.
   */
  public static CustomServicePresenter newInstance(a_2<ChildCategoryModel> modelProvider,
      a_2<QAView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    CustomServicePresenter instance = new CustomServicePresenter(modelProvider.get(), viewProvider.get());
    // The injections run after construction in a fixed order; if one provider throws, the
    // presenter is dropped and nothing is returned.
    CustomServicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CustomServicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CustomServicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // This factory uses injectRepositoryManager for the dataManagerProvider value; the
    // ChangePartnerRelation factory uses injectAppManager for that slot.
    CustomServicePresenterMembersInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
