/*
 * Builds OrderListPagePresenter objects from a TransactionModel3 and an OrderListView.
 * OrderListPagePresenter_MembersInjector then sets the error handler, application, app manager and
 * image loader on the new object. The providers stay unresolved inside the factory until get() or
 * the static newInstance asks for a presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.OrderListView;
import app.contract.TransactionModel3;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.OrderListPagePresenter;
import com.melridor.pos_cat.mvp.presenter.OrderListPagePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Keeps no reference to presenters it creates, so each get() returns a distinct one.
 */
public final class OrderListPagePresenterFactory implements Factory<OrderListPagePresenter> {
  private final Provider<TransactionModel3> modelProvider;
  
  /**
   * Feeds the second constructor argument; it is looked up once per presenter.
   */
  private final Provider<OrderListView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Saves the providers as given, with no lookups or checks.
   */
  public OrderListPagePresenterFactory(Provider<TransactionModel3> modelProvider, Provider<OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  public static OrderListPagePresenterFactory create(Provider<TransactionModel3> modelProvider, Provider<OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderListPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static OrderListPagePresenter newInstance(Provider<TransactionModel3> modelProvider, Provider<OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only the model and view are available to the presenter's constructor; the remaining four
    // arrive after it returns.
    OrderListPagePresenter orderListPagePresenter = new OrderListPagePresenter(modelProvider.get(), viewProvider.get());
    OrderListPagePresenter_MembersInjector.injectErrorHandler(orderListPagePresenter, errorHandlerProvider.get());
    OrderListPagePresenter_MembersInjector.injectApplication(orderListPagePresenter, applicationProvider.get());
    // The app manager is looked up and set before the image loader. If the app manager provider
    // throws, the image loader provider is never consulted.
    OrderListPagePresenter_MembersInjector.injectAppManager(orderListPagePresenter, appManagerProvider.get());
    OrderListPagePresenter_MembersInjector.injectImageLoader(orderListPagePresenter, imageLoaderProvider.get());
    return orderListPagePresenter;
  }
  
  /**
   * Passes the stored providers to newInstance, so each call consults all six again.
   */
  @Override
  public OrderListPagePresenter get() {
    return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
