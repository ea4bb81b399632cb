package app.injection;

import android.app.Application;

import app.contract.BaseLoadingView;
import app.contract.CirculateRecordModel2;

import binding.ObjectFactory;

import com.melridor.pos_cat.mvp.presenter.CirculateRecordPresenter;

import supply.ValueSource;

import loader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

/**
 * Produces a new CirculateRecordPresenter per get(). No instance is reused, and each source is
 * read again for every build.
 */
public final class CirculateRecordPresenterFactory implements ObjectFactory<CirculateRecordPresenter> {
  private final ValueSource<CirculateRecordModel2> firstProvider;

  private final ValueSource<BaseLoadingView> secondProvider;

  private final ValueSource<RxErrorHandler> errorHandlerProvider;

  private final ValueSource<Application> applicationProvider;

  private final ValueSource<ImageLoader2> settingsProvider;

  private final ValueSource<AppManager> configProvider;

  /**
   * Just stores the six sources; none is called here and nulls pass through unchecked.
   */
  public CirculateRecordPresenterFactory(ValueSource<CirculateRecordModel2> firstProvider, ValueSource<BaseLoadingView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Keeps the constructor's argument order. Fifth and sixth positions feed different setters, so
   * order is significant.
   */
  public static CirculateRecordPresenterFactory create(ValueSource<CirculateRecordModel2> firstProvider, ValueSource<BaseLoadingView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    return new CirculateRecordPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, settingsProvider, configProvider);
  }

  /**
   * Model and loading view go to the constructor; the rest are applied through set methods
   * afterwards, one source read each.
   */
  public static CirculateRecordPresenter newInstance(ValueSource<CirculateRecordModel2> firstProvider, ValueSource<BaseLoadingView> secondProvider, ValueSource<RxErrorHandler> errorHandlerProvider, ValueSource<Application> applicationProvider, ValueSource<ImageLoader2> settingsProvider, ValueSource<AppManager> configProvider) {
    CirculateRecordPresenter circulateRecordPresenter = new CirculateRecordPresenter(firstProvider.get(), secondProvider.get());
    // Applied only after the constructor, so the constructor cannot depend on these values.
    CirculateRecordPresenterMembersInjector.setErrorHandler(circulateRecordPresenter, errorHandlerProvider.get());
    CirculateRecordPresenterMembersInjector.setApplication(circulateRecordPresenter, applicationProvider.get());
    CirculateRecordPresenterMembersInjector.setAppManager(circulateRecordPresenter, settingsProvider.get());
    CirculateRecordPresenterMembersInjector.setImageLoader(circulateRecordPresenter, configProvider.get());
    return circulateRecordPresenter;
  }

  @Override
  public CirculateRecordPresenter get() {
    // Same route as the static builder for consistent results.
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.settingsProvider, this.configProvider);
  }
}
