package app.injection;

import android.app.Application;

import app.contract.DeliverView;
import app.contract.MachineDeliverModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineSelectPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSelectPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Holds the six providers; every get() builds a fresh presenter from them.
 */
public final class MachineSelectPresenterFactory implements b<MachineSelectPresenter> {
  private final a_2<MachineDeliverModel> modelProvider;

  private final a_2<DeliverView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public MachineSelectPresenterFactory(a_2<MachineDeliverModel> modelProvider,
      a_2<DeliverView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public MachineSelectPresenter get() {
    // Nothing is cached; each call reads every provider once.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static MachineSelectPresenterFactory create(a_2<MachineDeliverModel> modelProvider,
      a_2<DeliverView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new MachineSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Constructor injection happens first, so injected fields are unset while the constructor runs.
   */
  public static MachineSelectPresenter newInstance(a_2<MachineDeliverModel> modelProvider,
      a_2<DeliverView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    MachineSelectPresenter instance = new MachineSelectPresenter(modelProvider.get(), viewProvider.get());
    // The injections run in a fixed order after construction, one provider value each.
    MachineSelectPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineSelectPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MachineSelectPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // dataManagerProvider supplies injectImageLoader here and appManagerProvider supplies
    // injectAppManager; the pairing differs in other factories in this package.
    MachineSelectPresenter_MembersInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }
}
