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
 * Holds the six providers; every get() builds a fresh presenter from them.
 */
public final class MachineSelectPresenterFactory implements Factory<MachineSelectPresenter> {
  private final Provider<MachineDeliverModel> modelProvider;

  private final Provider<DeliverView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public MachineSelectPresenterFactory(Provider<MachineDeliverModel> modelProvider,
      Provider<DeliverView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MachineSelectPresenter get() {
    // Nothing is cached; each call reads every provider once.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static MachineSelectPresenterFactory create(Provider<MachineDeliverModel> modelProvider,
      Provider<DeliverView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new MachineSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Constructor injection happens first, so injected fields are unset while the constructor runs.
   */
  public static MachineSelectPresenter newInstance(Provider<MachineDeliverModel> modelProvider,
      Provider<DeliverView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    MachineSelectPresenter instance = new MachineSelectPresenter(modelProvider.get(), viewProvider.get());
    // The injections run in a fixed order after construction, one provider value each.
    MachineSelectPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineSelectPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MachineSelectPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    // dataManagerProvider holds the AppManager and appManagerProvider the ImageLoader, so each
    // setter gets the provider of its own type.
    MachineSelectPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
