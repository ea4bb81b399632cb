/*
 * Creates MachineSelectPresenter objects from a MachineDeliverModel and a DeliverView passed to
 * the constructor. The error handler, application, app manager and image loader are then set
 * through MachineSelectPresenter_MembersInjector. The instance side only holds the providers and
 * forwards them from get to the static newInstance. Each call builds a new presenter and asks each
 * provider once.
 */
package app.injection;

import android.app.Application;

import app.contract.DeliverView;
import app.contract.MachineDeliverModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSelectPresenter;
import com.melridor.pos_cat.mvp.presenter.MachineSelectPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Because get keeps no reference to earlier results, repeated calls return distinct presenters.
 */
public final class MachineSelectPresenterFactory implements Factory<MachineSelectPresenter> {
  private final Provider<MachineDeliverModel> modelProvider;

  private final Provider<DeliverView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called while storing them, so a null provider fails only once get runs.
   */
  public MachineSelectPresenterFactory(Provider<MachineDeliverModel> modelProvider,
      Provider<DeliverView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MachineSelectPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A static constructor wrapper; every call yields a new factory instance.
   */
  public static MachineSelectPresenterFactory create(Provider<MachineDeliverModel> modelProvider,
      Provider<DeliverView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MachineSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MachineSelectPresenter newInstance(Provider<MachineDeliverModel> modelProvider,
      Provider<DeliverView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view come first as constructor arguments; the four framework objects are
    // requested only after the object exists.
    MachineSelectPresenter instance = new MachineSelectPresenter(modelProvider.get(), viewProvider.get());
    MachineSelectPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineSelectPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The app manager is fetched before the image loader in this factory; if a provider throws,
    // newInstance ends with that exception and the instance is discarded.
    MachineSelectPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MachineSelectPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
