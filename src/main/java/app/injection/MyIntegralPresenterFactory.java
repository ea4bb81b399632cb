/*
 * Turns six providers into ready MyIntegralPresenter objects. A SwitchModel2 and a BusinessView
 * are passed to the presenter's constructor. MyIntegralPresenterMembersInjector then installs the
 * error handler, Application, image loader and AppManager. The factory holds no state beyond those
 * final provider fields, and get() simply forwards them to the static newPresenter.
 */
package app.injection;

import android.app.Application;

import app.contract.SwitchModel2;
import app.contract.BusinessView;

import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenter;
import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIntegralPresenterFactory implements Factory<MyIntegralPresenter> {
  private final Provider<SwitchModel2> modelProvider;

  private final Provider<BusinessView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyIntegralPresenterFactory(
      Provider<SwitchModel2> modelProvider,
      Provider<BusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Keeps the providers unchanged for later; nothing is resolved until get() or newPresenter
    // runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyIntegralPresenter get() {
    // No memoisation: two get() calls give two presenters, each built from fresh provider lookups.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor, returning a new factory per call.
   */
  public static MyIntegralPresenterFactory create(
      Provider<SwitchModel2> modelProvider,
      Provider<BusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyIntegralPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyIntegralPresenter newPresenter(
      Provider<SwitchModel2> modelProvider,
      Provider<BusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are evaluated left to right, model before view, so any side effects in
    // those providers happen in that order.
    MyIntegralPresenter instance = new MyIntegralPresenter(modelProvider.get(), viewProvider.get());
    // Member injection follows construction, so the constructor body cannot see these four values.
    // An exception from any provider here escapes, and no presenter is returned.
    MyIntegralPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyIntegralPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyIntegralPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyIntegralPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
