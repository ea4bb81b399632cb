/*
 * Builds MachineDeliverRecycleRecordPresenter objects whose constructor takes a TaskModel and a
 * RecycleView. After construction, MachineDeliverRecycleRecordPresenterInjector sets the error
 * handler, application, image loader and app manager. The factory's only state is the six final
 * provider fields. get forwards them to the static newInstance, so every request resolves each
 * provider once and yields a separate presenter.
 */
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
 * Nothing is cached between get calls, so the factory never hands out the same presenter twice.
 */
public final class MachineDeliverRecycleRecordPresenterFactory implements Factory<MachineDeliverRecycleRecordPresenter> {
  private final Provider<TaskModel> modelProvider;

  private final Provider<RecycleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only copies the references; passing null is not rejected here but causes a
   * NullPointerException on the first get.
   */
  public MachineDeliverRecycleRecordPresenterFactory(Provider<TaskModel> modelProvider,
      Provider<RecycleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineDeliverRecycleRecordPresenter get() {
    // Delegates entirely to newInstance, so both entry points build the presenter the same way.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A static way to build the factory; every call allocates a new one and performs no validation.
   */
  public static MachineDeliverRecycleRecordPresenterFactory create(Provider<TaskModel> modelProvider,
      Provider<RecycleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MachineDeliverRecycleRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineDeliverRecycleRecordPresenter newInstance(Provider<TaskModel> modelProvider,
      Provider<RecycleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first, in that order, because they are constructor arguments;
    // the other four objects are requested only after construction.
    MachineDeliverRecycleRecordPresenter instance = new MachineDeliverRecycleRecordPresenter(modelProvider.get(), viewProvider.get());
    // A provider throwing at any of these steps propagates out of newInstance, so a
    // half-initialised presenter never reaches the caller.
    MachineDeliverRecycleRecordPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MachineDeliverRecycleRecordPresenterInjector.setApplication(instance, applicationProvider.get());
    // The imageLoaderProvider value goes to setImageLoader and the appManagerProvider value to
    // setAppManager.
    MachineDeliverRecycleRecordPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MachineDeliverRecycleRecordPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
