/*
 * Builds ConfirmDeliverRecyclePresenter objects for dependency injection. An OrderModel4 and a
 * ConfirmDeliverRecycleModule go in through the presenter's constructor.
 * ConfirmDeliverRecyclePresenterInjector's static setters then add the error handler, application,
 * image loader and app manager. The six providers are stored when the factory is made and are read
 * only when get() asks for a presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ConfirmDeliverRecycleModule;
import app.contract.OrderModel4;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.melridor.pos_cat.mvp.presenter.ConfirmDeliverRecyclePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Caches nothing, so each get() returns a newly built presenter rather than a shared one.
 */
public final class ConfirmDeliverRecyclePresenterFactory implements Factory<ConfirmDeliverRecyclePresenter> {
  private final Provider<OrderModel4> modelProvider;
  
  private final Provider<ConfirmDeliverRecycleModule> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the providers without calling them, so a provider that is not ready yet cannot make
   * construction of the factory fail.
   */
  public ConfirmDeliverRecyclePresenterFactory(Provider<OrderModel4> modelProvider, Provider<ConfirmDeliverRecycleModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static form of the constructor that returns a factory holding the same six providers.
   */
  public static ConfirmDeliverRecyclePresenterFactory create(Provider<OrderModel4> modelProvider, Provider<ConfirmDeliverRecycleModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ConfirmDeliverRecyclePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static ConfirmDeliverRecyclePresenter newInstance(Provider<OrderModel4> modelProvider, Provider<ConfirmDeliverRecycleModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and view are resolved first, so none of the four setters below has run while the
    // presenter's constructor executes.
    ConfirmDeliverRecyclePresenter confirmDeliverRecyclePresenter = new ConfirmDeliverRecyclePresenter(modelProvider.get(), viewProvider.get());
    // Each setter gets the value its provider returns at this moment, and no null check is made
    // here.
    ConfirmDeliverRecyclePresenterInjector.setErrorHandler(confirmDeliverRecyclePresenter, errorHandlerProvider.get());
    ConfirmDeliverRecyclePresenterInjector.setApplication(confirmDeliverRecyclePresenter, applicationProvider.get());
    ConfirmDeliverRecyclePresenterInjector.setImageLoader(confirmDeliverRecyclePresenter, imageLoaderProvider.get());
    ConfirmDeliverRecyclePresenterInjector.setAppManager(confirmDeliverRecyclePresenter, appManagerProvider.get());
    // If any provider or setter throws, the exception leaves this method and the partly wired
    // presenter is never handed out.
    return confirmDeliverRecyclePresenter;
  }
  
  /**
   * Delegates to newInstance with the stored providers, so two get() calls produce two presenters
   * and consult each provider twice.
   */
  @Override
  public ConfirmDeliverRecyclePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
