/*
 * Creates PaySplitInfoListPresenter objects for Dagger. get() passes the six providers saved by
 * the constructor to the static provideInstance. That method builds the presenter from a
 * LessonModel and a WxPayView, then sets its error handler, Application, ImageLoader and
 * AppManager through PaySplitInfoListPresenterInjector.
 */
package app.injection;

import android.app.Application;

import app.contract.LessonModel;
import app.contract.WxPayView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PaySplitInfoListPresenter;
import com.melridor.pos_cat.mvp.presenter.PaySplitInfoListPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class PaySplitInfoListPresenterFactory implements Factory<PaySplitInfoListPresenter> {
  /**
   * Yields the LessonModel used as the first constructor argument.
   */
  private final Provider<LessonModel> repositoryProvider;

  /**
   * Yields the WxPayView used as the second constructor argument.
   */
  private final Provider<WxPayView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaySplitInfoListPresenterFactory(Provider<LessonModel> repositoryProvider,
      Provider<WxPayView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // No provider is called yet; they are first read inside provideInstance.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call returns a newly built presenter from provideInstance.
   */
  @Override
  public PaySplitInfoListPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Calls the constructor with the six providers unchanged.
   */
  public static PaySplitInfoListPresenterFactory create(Provider<LessonModel> repositoryProvider,
      Provider<WxPayView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaySplitInfoListPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * LessonModel and WxPayView go to the constructor; the other four values are injected only after
   * it returns, so the constructor cannot use them.
   */
  public static PaySplitInfoListPresenter provideInstance(Provider<LessonModel> repositoryProvider,
      Provider<WxPayView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // The two constructor values are read left to right; a provider exception here stops the
    // method before any injection.
    PaySplitInfoListPresenter instance = new PaySplitInfoListPresenter(repositoryProvider.get(), modelProvider.get());
    // Injection order: error handler, Application, ImageLoader, AppManager.
    PaySplitInfoListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaySplitInfoListPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider is passed to injectImageLoader, and the AppManager
    // value from appManagerProvider to injectAppManager.
    PaySplitInfoListPresenterInjector.injectImageLoader(instance, managerProvider.get());
    PaySplitInfoListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned with all four members assigned; the factory keeps no copy.
    return instance;
  }
}
