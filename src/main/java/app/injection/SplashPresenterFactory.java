package app.injection;

import android.app.Application;

import app.contract.HomeView;
import app.contract.SettingsModel;

import binding.ObjectFactory;

import com.melridor.pos_cat.mvp.presenter.SplashPresenter;
import com.melridor.pos_cat.mvp.presenter.SplashPresenterInjector;

import supply.ValueSource;

import loader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

/**
 * Builds SplashPresenter fresh on every get(); sources are queried again each time, so any sharing
 * depends on what the sources return.
 */
public final class SplashPresenterFactory implements ObjectFactory<SplashPresenter> {
  private final ValueSource<SettingsModel> firstProvider;

  private final ValueSource<HomeView> secondProvider;

  private final ValueSource<RxErrorHandler> errorHandlerProvider;

  private final ValueSource<Application> applicationProvider;

  private final ValueSource<ImageLoader2> settingsProvider;

  private final ValueSource<AppManager> configProvider;

  /**
   * Only stores references; no source is called and nulls are not rejected here.
   */
  public SplashPresenterFactory(ValueSource<SettingsModel> firstProvider, ValueSource<HomeView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static creator whose parameter order matches the constructor; swapping same-typed arguments
   * would compile but wire the wrong sources.
   */
  public static SplashPresenterFactory create(ValueSource<SettingsModel> firstProvider, ValueSource<HomeView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    return new SplashPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, settingsProvider, configProvider);
  }

  /**
   * Settings model and home view go to the constructor, and the four remaining values are injected
   * afterwards in a fixed order. Each source's get() runs once.
   */
  public static SplashPresenter newInstance(ValueSource<SettingsModel> firstProvider, ValueSource<HomeView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    SplashPresenter splashPresenter = new SplashPresenter(firstProvider.get(), secondProvider.get());
    // Injected only after the constructor returns, so these fields are unset during construction.
    SplashPresenterInjector.injectErrorHandler(splashPresenter, errorHandlerProvider.get());
    SplashPresenterInjector.injectApplication(splashPresenter, applicationProvider.get());
    SplashPresenterInjector.injectImageLoader(splashPresenter, settingsProvider.get());
    SplashPresenterInjector.injectRepositoryManager(splashPresenter, configProvider.get());
    return splashPresenter;
  }

  @Override
  public SplashPresenter get() {
    // Reuses newInstance so both creation paths stay identical.
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.settingsProvider, this.configProvider);
  }
}
