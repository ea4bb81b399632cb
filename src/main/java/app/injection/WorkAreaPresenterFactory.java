/*
 * Creates WorkAreaPresenter instances from six providers. get() passes the stored providers to
 * newInstance, which constructs the presenter from a WorkAreaModel2 and a WorkAreaModelBinding. It
 * then injects the error handler, application, image loader and app manager through
 * WorkAreaPresenterMembersInjector. The factory caches nothing, so each get() returns a new
 * presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.WorkAreaModel2;
import app.contract.WorkAreaModelBinding;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WorkAreaPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class WorkAreaPresenterFactory implements Factory<WorkAreaPresenter> {
  private final Provider<WorkAreaModel2> primaryModelProvider;

  /**
   * Carries the WorkAreaModelBinding used as the presenter's second constructor argument.
   */
  private final Provider<WorkAreaModelBinding> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers only; none is resolved or null-checked until get().
   */
  public WorkAreaPresenterFactory(Provider<WorkAreaModel2> primaryModelProvider,
      Provider<WorkAreaModelBinding> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WorkAreaPresenter get() {
    // Each call resolves all six providers again and builds a separate presenter.
    return newInstance(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WorkAreaPresenterFactory create(
      Provider<WorkAreaModel2> primaryModelProvider,
      Provider<WorkAreaModelBinding> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart of the constructor; each call returns a distinct factory.
    return new WorkAreaPresenterFactory(primaryModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WorkAreaPresenter newInstance(Provider<WorkAreaModel2> primaryModelProvider,
      Provider<WorkAreaModelBinding> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and binding are fetched left to right and are the only dependencies the
    // WorkAreaPresenter constructor receives.
    WorkAreaPresenter instance = new WorkAreaPresenter(primaryModelProvider.get(), secondModelProvider.get());
    // WorkAreaPresenterMembersInjector is not imported, so it resolves from this package; the
    // injected fields are unset until these calls run.
    WorkAreaPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WorkAreaPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value fills the imageLoader field and the AppManager value fills the
    // appManager field. These injector names differ from the other presenters.
    WorkAreaPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WorkAreaPresenterMembersInjector.injectManagerField(instance, appManagerProvider.get());
    // Returned after the four injections; an exception from any provider propagates and leaves the
    // caller without a presenter.
    return instance;
  }
}
