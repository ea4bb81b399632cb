package app.injection;

import android.app.Application;

import contract.RefundListModel;
import app.contract.ReportView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.OrderListPresenter;
import com.melridor.pos_cat.mvp.presenter.OrderListPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds an OrderListPresenter from a RefundListModel and a ReportView, creating a new instance on
 * every get().
 */
public final class OrderListPresenterFactory implements b<OrderListPresenter> {
  private final a_2<RefundListModel> modelProvider;

  private final a_2<ReportView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public OrderListPresenterFactory(a_2<RefundListModel> modelProvider,
      a_2<ReportView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static OrderListPresenterFactory create(a_2<RefundListModel> modelProvider,
      a_2<ReportView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new OrderListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor receives only the model and view. The error handler, application and the last
   * two values are assigned afterwards, in the order written.
   */
  public static OrderListPresenter provideInstance(a_2<RefundListModel> modelProvider,
      a_2<ReportView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // Resolving the model first means its provider runs before the view's provider.
    OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), rootViewProvider.get());
    OrderListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    OrderListPresenter_MembersInjector.injectImageLoader(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public OrderListPresenter get() {
    // Creates a new presenter on each call.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
