/*
 * Creates a RankPresenter on each get(), pulling a CommissionModel and a RankView from their
 * providers for the constructor. After construction, RankPresenterMembersInjector receives the
 * presenter together with the error handler, the application, the image loader and the app
 * manager. Each of these is read from its own provider at that moment. The factory stores six
 * providers and nothing else, so repeated calls never return the same presenter object.
 */
package app.injection;

import android.app.Application;

import app.contract.CommissionModel;
import app.contract.RankView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.RankPresenter;
import com.melridor.pos_cat.mvp.presenter.RankPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an RankPresenter on each get(): model and view into the constructor,
 * the framework helpers set afterwards.
 */
public final class RankPresenterFactory implements Factory<RankPresenter> {
  /**
   * These are read only within get(). Storing providers rather than values lets each built
   * presenter take whatever the providers yield at build time.
   */
  private final Provider<CommissionModel> modelProvider;
  private final Provider<RankView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RankPresenterFactory(Provider<CommissionModel> modelProvider, Provider<RankView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards its six providers unchanged to the constructor.
   */
  public static RankPresenterFactory create(Provider<CommissionModel> modelProvider, Provider<RankView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public RankPresenter get() {
    // Construction must come before the injector calls below, since they take the finished
    // instance, so the constructor sees only the model and view.
    RankPresenter instance = new RankPresenter(modelProvider.get(), viewProvider.get());
    RankPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RankPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RankPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
