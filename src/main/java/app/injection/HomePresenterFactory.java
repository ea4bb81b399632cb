/*
 * Produces HomePresenter objects for Dagger. The constructor records six providers; get() hands
 * them to newInstance, which constructs the presenter from a HomeModel2 and a HomeView2 and then
 * fills four more dependencies through HomePresenter_MembersInjector. A new presenter is built on
 * every get() call.
 */
package app.injection;

import android.app.Application;

import app.contract.HomeModel2;
import app.contract.HomeView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.HomePresenter;
import com.melridor.pos_cat.mvp.presenter.HomePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Model and view providers are passed straight into the HomePresenter constructor; the other
   * four go through the members injector.
   */
  private final Provider<HomeModel2> firstProvider;

  private final Provider<HomeView2> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Resolution is deferred: storing the providers here has no side effects and does no null
   * checking.
   */
  public HomePresenterFactory(Provider<HomeModel2> firstProvider, Provider<HomeView2> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method that simply calls the constructor.
   */
  public static HomePresenterFactory create(Provider<HomeModel2> firstProvider, Provider<HomeView2> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is called exactly once per invocation, the model first and the app manager last.
   */
  public static HomePresenter newInstance(Provider<HomeModel2> firstProvider, Provider<HomeView2> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view because Java evaluates constructor arguments left to
    // right.
    HomePresenter homePresenter = new HomePresenter(firstProvider.get(), secondProvider.get());
    // Field injection happens only after construction, so HomePresenter's constructor must not use
    // the error handler, application, image loader or app manager.
    HomePresenter_MembersInjector.injectErrorHandler(homePresenter, errorHandlerProvider.get());
    HomePresenter_MembersInjector.injectApplication(homePresenter, applicationProvider.get());
    HomePresenter_MembersInjector.injectImageLoader(homePresenter, imageLoaderProvider.get());
    HomePresenter_MembersInjector.injectAppManager(homePresenter, appManagerProvider.get());
    return homePresenter;
  }

  /**
   * Provider contract method; it adds nothing beyond newInstance and keeps no reference to the
   * result.
   */
  @Override
  public HomePresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
