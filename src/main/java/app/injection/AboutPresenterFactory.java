package app.injection;

import android.app.Application;

import app.contract.CustomerModel;
import app.contract.UpdateView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AboutPresenter;
import com.melridor.pos_cat.mvp.presenter.AboutPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Keeps the six providers for the factory's lifetime; each get() produces a separate presenter.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<CustomerModel> modelProvider;

  private final Provider<UpdateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public AboutPresenterFactory(Provider<CustomerModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AboutPresenter get() {
    // Builds a new presenter per call; nothing is reused between calls.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static AboutPresenterFactory create(Provider<CustomerModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor takes model and view only; the injected members are still unset while it runs.
   */
  public static AboutPresenter newInstance(Provider<CustomerModel> modelProvider,
      Provider<UpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // The injections run in this order, one provider read each; an exception aborts before the
    // presenter is returned.
    AboutPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
    // Despite their names, dataManagerProvider holds the AppManager and appManagerProvider the
    // ImageLoader, so each setter gets the provider of its own type.
    AboutPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }
}
