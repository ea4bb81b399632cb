package app.injection;

import android.app.Application;

import app.contract.RecycleView;
import app.contract.TaskModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineDeliverRecycleRecordPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Holds the six providers; each get() makes a new presenter from them.
 */
public final class MachineDeliverRecycleRecordPresenterFactory implements Factory<MachineDeliverRecycleRecordPresenter> {
  private final Provider<TaskModel> modelProvider;

  private final Provider<RecycleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public MachineDeliverRecycleRecordPresenterFactory(Provider<TaskModel> modelProvider,
      Provider<RecycleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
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
  public static MachineDeliverRecycleRecordPresenterFactory create(Provider<TaskModel> modelProvider,
      Provider<RecycleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new MachineDeliverRecycleRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Construction comes first, so fields filled by the setters below are unset during the
   * presenter's constructor.
   */
  public static MachineDeliverRecycleRecordPresenter newInstance(Provider<TaskModel> modelProvider,
      Provider<RecycleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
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
