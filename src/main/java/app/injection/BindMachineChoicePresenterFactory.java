package app.injection;

import android.app.Application;

import contract.BindMachineChoiceContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.BindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.BindMachineChoicePresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a BindMachineChoicePresenter, creating a new instance on every get().
 */
public final class BindMachineChoicePresenterFactory implements b<BindMachineChoicePresenter> {
  private final a_2<BindMachineChoiceContract.Model> modelProvider;

  private final a_2<BindMachineChoiceContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Holds the providers without resolving them.
   */
  public BindMachineChoicePresenterFactory(a_2<BindMachineChoiceContract.Model> modelProvider,
      a_2<BindMachineChoiceContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static BindMachineChoicePresenterFactory create(a_2<BindMachineChoiceContract.Model> modelProvider,
      a_2<BindMachineChoiceContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new BindMachineChoicePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Only the model and view reach the constructor. The error handler, application and the last two
   * values are injected afterwards, in the order written.
   */
  public static BindMachineChoicePresenter provideInstance(a_2<BindMachineChoiceContract.Model> modelProvider,
      a_2<BindMachineChoiceContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The model is resolved before the view, and both before any injected member.
    BindMachineChoicePresenter instance = new BindMachineChoicePresenter(modelProvider.get(), rootViewProvider.get());
    BindMachineChoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindMachineChoicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BindMachineChoicePresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    BindMachineChoicePresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public BindMachineChoicePresenter get() {
    // Nothing is cached, so each call constructs a new presenter.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
