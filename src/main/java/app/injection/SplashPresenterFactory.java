/*
 * Constructs SplashPresenter objects for Dagger. Six providers are captured when the factory is
 * built and are used only in get(), which calls newInstance. newInstance passes a SettingsModel
 * and a HomeView into the constructor, then sets four further dependencies through
 * SplashPresenterInjector. Each get() builds a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.HomeView;
import app.contract.SettingsModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.SplashPresenter;
import com.melridor.pos_cat.mvp.presenter.SplashPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * The settings model and home view providers supply the constructor arguments, in that order.
   */
  private final Provider<SettingsModel> firstProvider;

  private final Provider<HomeView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No resolution happens at this point, so a failing provider is only noticed on get().
   */
  public SplashPresenterFactory(Provider<SettingsModel> firstProvider, Provider<HomeView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation method with the same effect as calling the constructor.
   */
  public static SplashPresenterFactory create(Provider<SettingsModel> firstProvider, Provider<HomeView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves the model and view for the constructor first, then the four injected values, one
   * provider call each.
   */
  public static SplashPresenter newInstance(Provider<SettingsModel> firstProvider, Provider<HomeView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    SplashPresenter splashPresenter = new SplashPresenter(firstProvider.get(), secondProvider.get());
    // Injection comes after construction, so the SplashPresenter constructor runs with these four
    // fields still unset by this code.
    SplashPresenterInjector.injectErrorHandler(splashPresenter, errorHandlerProvider.get());
    // The order of the setters matters only if a provider throws: the remaining setters are then
    // skipped and no presenter is returned.
    SplashPresenterInjector.injectApplication(splashPresenter, applicationProvider.get());
    SplashPresenterInjector.injectImageLoader(splashPresenter, imageLoaderProvider.get());
    SplashPresenterInjector.injectAppManager(splashPresenter, appManagerProvider.get());
    return splashPresenter;
  }

  /**
   * Returns a newly assembled presenter on every call.
   */
  @Override
  public SplashPresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
