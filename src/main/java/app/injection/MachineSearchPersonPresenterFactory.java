package app.injection;

import android.app.Application;

import app.contract.PersonSearchView;
import app.contract.TerminalModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineSearchPersonPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSearchPersonPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new MachineSearchPersonPresenter per get call from six providers.
 */
public final class MachineSearchPersonPresenterFactory implements b<MachineSearchPersonPresenter> {
  private final a_2<TerminalModel> primaryModelProvider;

  private final a_2<PersonSearchView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers only. No value is requested until get runs.
   */
  public MachineSearchPersonPresenterFactory(a_2<TerminalModel> primaryModelProvider,
      a_2<PersonSearchView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MachineSearchPersonPresenter get() {
    // Delegates to the static builder so the instance and static paths match.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MachineSearchPersonPresenterFactory create(
      a_2<TerminalModel> primaryModelProvider,
      a_2<PersonSearchView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new MachineSearchPersonPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Calls each provider once per presenter. The two model values go to the constructor, then four
   * set-style setters run on the new instance.
   */
  public static MachineSearchPersonPresenter newInstance(
      a_2<TerminalModel> primaryModelProvider, a_2<PersonSearchView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    // The constructor runs before the setters below, so it cannot rely on the fields they set.
    MachineSearchPersonPresenter instance = new MachineSearchPersonPresenter(primaryModelProvider.get(), secondModelProvider.get());
    MachineSearchPersonPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineSearchPersonPresenterInjector.setApplication(instance, applicationProvider.get());
    // The c_2 value goes to setImageLoader and the d_2 value to setAppManager.
    MachineSearchPersonPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    MachineSearchPersonPresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
