package app.injection;

import android.app.Application;

import app.contract.HomeModel2;
import app.contract.HomeView2;

import binding.ObjectFactory;

import com.melridor.pos_cat.mvp.presenter.HomePresenter;
import com.melridor.pos_cat.mvp.presenter.HomePresenter_MembersInjector;

import supply.ValueSource;

import loader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

/**
 * Factory for HomePresenter. Each get() returns a new instance built from fresh source reads; no
 * caching happens here.
 */
public final class HomePresenterFactory implements ObjectFactory<HomePresenter> {
  private final ValueSource<HomeModel2> firstProvider;

  private final ValueSource<HomeView2> secondProvider;

  private final ValueSource<RxErrorHandler> errorHandlerProvider;

  private final ValueSource<Application> applicationProvider;

  private final ValueSource<ImageLoader2> settingsProvider;

  private final ValueSource<AppManager> configProvider;

  /**
   * Retains the sources without calling them, so errors from a source surface only at build time.
   */
  public HomePresenterFactory(ValueSource<HomeModel2> firstProvider, ValueSource<HomeView2> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Argument order mirrors the constructor; callers rely on the position of each source.
   */
  public static HomePresenterFactory create(ValueSource<HomeModel2> firstProvider, ValueSource<HomeView2> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    return new HomePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, settingsProvider, configProvider);
  }

  /**
   * Home model and view go to the constructor; error handler, application, image loader and app
   * manager are injected after it, each read once.
   */
  public static HomePresenter newInstance(ValueSource<HomeModel2> firstProvider, ValueSource<HomeView2> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    HomePresenter homePresenter = new HomePresenter(firstProvider.get(), secondProvider.get());
    // Field injection follows construction, so the constructor cannot use these fields.
    HomePresenter_MembersInjector.injectErrorHandler(homePresenter, errorHandlerProvider.get());
    HomePresenter_MembersInjector.injectApplication(homePresenter, applicationProvider.get());
    HomePresenter_MembersInjector.injectImageLoader(homePresenter, settingsProvider.get());
    HomePresenter_MembersInjector.injectAppManager(homePresenter, configProvider.get());
    return homePresenter;
  }

  @Override
  public HomePresenter get() {
    // Reuses the static builder so both entry points behave the same.
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.settingsProvider, this.configProvider);
  }
}
