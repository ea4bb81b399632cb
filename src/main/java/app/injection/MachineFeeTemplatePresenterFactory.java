package app.injection;

import android.app.Application;

import app.contract.MachineFeeTemplateContract;
import app.contract.MachineFeeTemplateView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineFeeTemplatePresenter;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * The six providers are kept as given; each get() builds a separate presenter.
 */
public final class MachineFeeTemplatePresenterFactory implements b<MachineFeeTemplatePresenter> {
  private final a_2<MachineFeeTemplateContract> modelProvider;

  private final a_2<MachineFeeTemplateView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public MachineFeeTemplatePresenterFactory(a_2<MachineFeeTemplateContract> modelProvider,
      a_2<MachineFeeTemplateView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MachineFeeTemplatePresenter get() {
    // A new presenter per call, with one get() on each provider.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Only forwards to the constructor; the argument order must match the constructor's.
   */
  public static MachineFeeTemplatePresenterFactory create(
      a_2<MachineFeeTemplateContract> modelProvider,
      a_2<MachineFeeTemplateView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    return new MachineFeeTemplatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view go to the constructor; the other four members are injected after it returns.
   */
  public static MachineFeeTemplatePresenter newInstance(
      a_2<MachineFeeTemplateContract> modelProvider,
      a_2<MachineFeeTemplateView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    MachineFeeTemplatePresenter instance = new MachineFeeTemplatePresenter(modelProvider.get(), viewProvider.get());
    // Each injection reads its provider once; if one throws, no presenter is returned.
    MachineFeeTemplatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MachineFeeTemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MachineFeeTemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Here dataManagerProvider feeds injectImageLoader, while appManagerProvider feeds
    // injectAppManager.
    MachineFeeTemplatePresenterMembersInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }
}
