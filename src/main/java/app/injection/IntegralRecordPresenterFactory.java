/*
 * Produces IntegralRecordPresenter objects. The constructor gets a FilterRecordModel and an
 * IntegralRecordModule. IntegralRecordPresenterMembersInjector then fills in the error handler,
 * application, image loader and app manager. The factory holds one provider per dependency and
 * resolves them only when newInstance runs, either through get() or through a direct static call.
 */
package app.injection;

import android.app.Application;

import app.contract.FilterRecordModel;
import app.contract.IntegralRecordModule;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.IntegralRecordPresenter;
import com.melridor.pos_cat.mvp.presenter.IntegralRecordPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Has no cache, so the presenter returned by get() is new on every call.
 */
public final class IntegralRecordPresenterFactory implements Factory<IntegralRecordPresenter> {
  private final Provider<FilterRecordModel> modelProvider;
  
  /**
   * Its value is passed as the presenter's second constructor argument, right after the
   * FilterRecordModel.
   */
  private final Provider<IntegralRecordModule> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only stores the providers; a provider's get() is never called from the constructor.
   */
  public IntegralRecordPresenterFactory(Provider<FilterRecordModel> modelProvider, Provider<IntegralRecordModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Returns a new factory around the given providers, equivalent to calling the constructor.
   */
  public static IntegralRecordPresenterFactory create(Provider<FilterRecordModel> modelProvider, Provider<IntegralRecordModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IntegralRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static IntegralRecordPresenter newInstance(Provider<FilterRecordModel> modelProvider, Provider<IntegralRecordModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and IntegralRecordModule are resolved before the object exists, and the other four
    // dependencies follow afterward.
    IntegralRecordPresenter integralRecordPresenter = new IntegralRecordPresenter(modelProvider.get(), viewProvider.get());
    IntegralRecordPresenterMembersInjector.injectErrorHandler(integralRecordPresenter, errorHandlerProvider.get());
    IntegralRecordPresenterMembersInjector.injectApplication(integralRecordPresenter, applicationProvider.get());
    IntegralRecordPresenterMembersInjector.injectImageLoader(integralRecordPresenter, imageLoaderProvider.get());
    // App manager injection comes last, so a provider failure earlier in the sequence means this
    // provider is never called.
    IntegralRecordPresenterMembersInjector.injectAppManager(integralRecordPresenter, appManagerProvider.get());
    return integralRecordPresenter;
  }
  
  /**
   * Reuses newInstance with the stored providers, so this factory builds presenters through a
   * single path.
   */
  @Override
  public IntegralRecordPresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
