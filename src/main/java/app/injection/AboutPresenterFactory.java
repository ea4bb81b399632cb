package app.injection;

import android.app.Application;

import app.contract.CustomerModel;
import app.contract.UpdateView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.AboutPresenter;
import com.melridor.pos_cat.mvp.presenter.AboutPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Keeps the six providers for the factory's lifetime; each get() produces a separate presenter.
 */
public final class AboutPresenterFactory implements b<AboutPresenter> {
  private final a_2<CustomerModel> modelProvider;

  private final a_2<UpdateView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public AboutPresenterFactory(a_2<CustomerModel> modelProvider,
      a_2<UpdateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public AboutPresenter get() {
    // Builds a new presenter per call; nothing is reused between calls.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static AboutPresenterFactory create(a_2<CustomerModel> modelProvider,
      a_2<UpdateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor takes model and view only; the injected members are still unset while it runs.
   */
  public static AboutPresenter newInstance(a_2<CustomerModel> modelProvider,
      a_2<UpdateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // The injections run in this order, one provider read each; an exception aborts before the
    // presenter is returned.
    AboutPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Here dataManagerProvider feeds injectImageLoader; the ChangePartnerRelation factory uses
    // that provider for injectAppManager, so the pairs differ between factories.
    AboutPresenter_MembersInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }
}
