/*
 * Assembles an OrderListPresenter through construction followed by member injection. The
 * RefundModel and ReportView values feed the constructor. OrderListPresenter_MembersInjector then
 * sets the error handler, Application, AppManager and ImageLoader. The factory object only keeps
 * the six providers, and get() passes them to the static provideInstance. The same build can
 * therefore be run without creating a factory.
 */
package app.injection;

import android.app.Application;

import app.contract.RefundModel;
import app.contract.ReportView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.OrderListPresenter;
import com.melridor.pos_cat.mvp.presenter.OrderListPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Builds an OrderListPresenter from a RefundModel and a ReportView, creating a new instance on
 * every get().
 */
public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  /**
   * The providers are kept exactly as passed, and nothing checks them for null. A null provider
   * only throws when its get() is reached in provideInstance.
   */
  private final Provider<RefundModel> modelProvider;

  private final Provider<ReportView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderListPresenterFactory(Provider<RefundModel> modelProvider,
      Provider<ReportView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shortcut that only invokes the constructor.
   */
  public static OrderListPresenterFactory create(Provider<RefundModel> modelProvider,
      Provider<ReportView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OrderListPresenter provideInstance(Provider<RefundModel> modelProvider,
      Provider<ReportView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is read before the view provider, because Java evaluates arguments left
    // to right. The constructor completes before any injector call.
    OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // Here AppManager is injected before ImageLoader, so within one build the AppManager provider
    // is read first. If both providers could throw, the AppManager provider's exception is the one
    // that surfaces.
    OrderListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    OrderListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  @Override
  public OrderListPresenter get() {
    // Each call reads all six providers once and returns a presenter that is never reused by this
    // factory.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
