package app.injection;

import android.app.Application;

import app.contract.OrderListView;
import app.contract.TransactionModel3;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.OrderListPagePresenter;
import com.melridor.pos_cat.mvp.presenter.OrderListPagePresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds an OrderListPagePresenter; every get() call constructs a new presenter from the stored
 * sources.
 */
public final class OrderListPagePresenterFactory implements b<OrderListPagePresenter> {
  private final a_2<TransactionModel3> modelProvider;
  
  private final a_2<OrderListView> viewProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  /**
   * Stores the sources only; nothing is fetched until get() runs.
   */
  public OrderListPagePresenterFactory(a_2<TransactionModel3> modelProvider, a_2<OrderListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Forwards to the constructor; parameter order has to stay aligned with the field order.
   */
  public static OrderListPagePresenterFactory create(a_2<TransactionModel3> modelProvider, a_2<OrderListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new OrderListPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The constructor needs model and view, so those are resolved first and the other members are
   * injected afterwards.
   */
  public static OrderListPagePresenter newInstance(a_2<TransactionModel3> modelProvider, a_2<OrderListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    OrderListPagePresenter orderListPagePresenter = new OrderListPagePresenter(modelProvider.get(), viewProvider.get());
    // Injected after construction, so these members are not yet set while the presenter
    // constructor runs.
    OrderListPagePresenter_MembersInjector.injectErrorHandler(orderListPagePresenter, errorHandlerProvider.get());
    OrderListPagePresenter_MembersInjector.injectApplication(orderListPagePresenter, applicationProvider.get());
    OrderListPagePresenter_MembersInjector.injectAppManager(orderListPagePresenter, imageLoaderProvider.get());
    OrderListPagePresenter_MembersInjector.injectImageLoader(orderListPagePresenter, appManagerProvider.get());
    return orderListPagePresenter;
  }
  
  /**
   * Delegates to newInstance each time, resolving all six dependencies again per call.
   */
  @Override
  public OrderListPagePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
