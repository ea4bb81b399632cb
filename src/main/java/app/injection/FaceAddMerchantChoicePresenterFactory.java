package app.injection;

import android.app.Application;

import app.contract.SwitchModel;
import app.contract.AddMerchantChoiceView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantChoicePresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Returns a new FaceAddMerchantChoicePresenter for each get() call. No instance is retained
 * between calls.
 */
public final class FaceAddMerchantChoicePresenterFactory implements b<FaceAddMerchantChoicePresenter> {
  private final a_2<SwitchModel> repositoryProvider;

  private final a_2<AddMerchantChoiceView> modelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> managerProvider;

  private final a_2<d_2> loaderProvider;

  /**
   * Stores the providers. Nothing is resolved until get() runs.
   */
  public FaceAddMerchantChoicePresenterFactory(a_2<SwitchModel> repositoryProvider,
      a_2<AddMerchantChoiceView> modelProvider,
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
  public FaceAddMerchantChoicePresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static FaceAddMerchantChoicePresenterFactory create(
      a_2<SwitchModel> repositoryProvider, a_2<AddMerchantChoiceView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    return new FaceAddMerchantChoicePresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, loaderProvider);
  }

  /**
   * SwitchModel and AddMerchantChoiceView go to the constructor. The other four dependencies are
   * injected only after the object exists, so the constructor must not depend on them.
   */
  public static FaceAddMerchantChoicePresenter provideInstance(
      a_2<SwitchModel> repositoryProvider, a_2<AddMerchantChoiceView> modelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> managerProvider, a_2<d_2> loaderProvider) {
    FaceAddMerchantChoicePresenter instance = new FaceAddMerchantChoicePresenter(repositoryProvider.get(), modelProvider.get());
    FaceAddMerchantChoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceAddMerchantChoicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The c_2 value from managerProvider goes to injectImageLoader, and the d_2 value from
    // loaderProvider goes to injectAppManager. The provider names do not describe the targets, so
    // follow the types when changing this.
    FaceAddMerchantChoicePresenter_MembersInjector.injectImageLoader(instance, managerProvider.get());
    FaceAddMerchantChoicePresenter_MembersInjector.injectAppManager(instance, loaderProvider.get());
    return instance;
  }
}
