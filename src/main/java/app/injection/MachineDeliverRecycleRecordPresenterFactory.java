package app.injection;

import android.app.Application;

import app.contract.RecycleView;
import app.contract.TaskModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineDeliverRecycleRecordPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Holds the six providers; each get() makes a new presenter from them.
 */
public final class MachineDeliverRecycleRecordPresenterFactory implements b<MachineDeliverRecycleRecordPresenter> {
  private final a_2<TaskModel> modelProvider;

  private final a_2<RecycleView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public MachineDeliverRecycleRecordPresenterFactory(a_2<TaskModel> modelProvider,
      a_2<RecycleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public MachineDeliverRecycleRecordPresenter get() {
    // No instance is cached; each call reads all six providers once.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Wraps the constructor with the same parameter order.
   */
  public static MachineDeliverRecycleRecordPresenterFactory create(a_2<TaskModel> modelProvider,
      a_2<RecycleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new MachineDeliverRecycleRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Construction comes first, so fields filled by the setters below are unset during the
   * presenter's constructor.
   */
  public static MachineDeliverRecycleRecordPresenter newInstance(a_2<TaskModel> modelProvider,
      a_2<RecycleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    MachineDeliverRecycleRecordPresenter instance = new MachineDeliverRecycleRecordPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in this order, each on a value just taken from its provider.
    MachineDeliverRecycleRecordPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineDeliverRecycleRecordPresenterInjector.setApplication(instance, applicationProvider.get());
    // The appManagerProvider value goes to setImageLoader and the dataManagerProvider value to
    // setAppManager.
    MachineDeliverRecycleRecordPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    MachineDeliverRecycleRecordPresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
