package app.injection;

import android.app.Application;

import app.contract.ConfirmDeliverRecycleModule;
import app.contract.OrderModel4;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.melridor.pos_cat.mvp.presenter.ConfirmDeliverRecyclePresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a ConfirmDeliverRecyclePresenter; each get() creates a fresh instance and nothing is
 * cached here.
 */
public final class ConfirmDeliverRecyclePresenterFactory implements b<ConfirmDeliverRecyclePresenter> {
  private final a_2<OrderModel4> modelProvider;
  
  private final a_2<ConfirmDeliverRecycleModule> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Keeps the six sources as given; none is called or checked until get() runs.
   */
  public ConfirmDeliverRecyclePresenterFactory(a_2<OrderModel4> modelProvider, a_2<ConfirmDeliverRecycleModule> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static helper that forwards all six sources unchanged to the constructor, in the same order.
   */
  public static ConfirmDeliverRecyclePresenterFactory create(a_2<OrderModel4> modelProvider, a_2<ConfirmDeliverRecycleModule> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new ConfirmDeliverRecyclePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The presenter needs model and view at construction time; those two sources are resolved before
   * anything else.
   */
  public static ConfirmDeliverRecyclePresenter newInstance(a_2<OrderModel4> modelProvider, a_2<ConfirmDeliverRecycleModule> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    ConfirmDeliverRecyclePresenter confirmDeliverRecyclePresenter = new ConfirmDeliverRecyclePresenter(modelProvider.get(), viewProvider.get());
    // These setters run only after the constructor returns, so code in the presenter constructor
    // sees these members unset.
    ConfirmDeliverRecyclePresenterInjector.setErrorHandler(confirmDeliverRecyclePresenter, errorHandlerProvider.get());
    ConfirmDeliverRecyclePresenterInjector.setApplication(confirmDeliverRecyclePresenter, applicationProvider.get());
    ConfirmDeliverRecyclePresenterInjector.setImageLoader(confirmDeliverRecyclePresenter, imageLoaderProvider.get());
    ConfirmDeliverRecyclePresenterInjector.setAppManager(confirmDeliverRecyclePresenter, appManagerProvider.get());
    return confirmDeliverRecyclePresenter;
  }
  
  /**
   * Delegates to newInstance with the stored sources, so every call resolves all six dependencies
   * anew.
   */
  @Override
  public ConfirmDeliverRecyclePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
