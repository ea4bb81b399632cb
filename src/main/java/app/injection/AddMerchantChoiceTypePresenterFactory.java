package app.injection;

import android.app.Application;

import app.contract.GTMerchantView;
import app.contract.OrderModel2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.AddMerchantChoiceTypePresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoiceTypePresenterMembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds AddMerchantChoiceTypePresenter from six providers; get() never returns a shared instance.
 */
public final class AddMerchantChoiceTypePresenterFactory implements b<AddMerchantChoiceTypePresenter> {
  private final e9.a_2<OrderModel2> modelProvider;

  private final e9.a_2<GTMerchantView> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Stores providers without resolving them, which keeps construction of this factory free of side
   * effects.
   */
  public AddMerchantChoiceTypePresenterFactory(e9.a_2<OrderModel2> modelProvider, e9.a_2<GTMerchantView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddMerchantChoiceTypePresenter get() {
    // Delegates to the static builder so that instance construction has a single definition.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The order of arguments must match the constructor exactly.
   */
  public static AddMerchantChoiceTypePresenterFactory create(e9.a_2<OrderModel2> modelProvider, e9.a_2<GTMerchantView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new AddMerchantChoiceTypePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor receives the model and repository values; the four remaining dependencies are
   * injected into fields afterwards, in the order written.
   */
  public static AddMerchantChoiceTypePresenter provideInstance(e9.a_2<OrderModel2> modelProvider, e9.a_2<GTMerchantView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    AddMerchantChoiceTypePresenter instance = new AddMerchantChoiceTypePresenter(modelProvider.get(), repositoryProvider.get());
    // Fields are set only after the constructor finishes, so they are unset while it runs.
    AddMerchantChoiceTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMerchantChoiceTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddMerchantChoiceTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddMerchantChoiceTypePresenterMembersInjector.injectRepositoryManager(instance, dataManagerProvider.get());
    return instance;
  }
}
