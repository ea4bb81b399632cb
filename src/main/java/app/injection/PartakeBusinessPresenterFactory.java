/*
 * Builds PartakeBusinessPresenter instances on request. The factory keeps one provider per
 * dependency. Each presenter gets a PartakeBusinessModel2 and a PartakeBusinessView through its
 * constructor, and the remaining four values through PartakeBusinessPresenterInjector afterward.
 * get() and the static newPresenter share this construction, and create() offers a static way to
 * obtain the factory.
 */
package app.injection;

import android.app.Application;

import app.contract.PartakeBusinessModel2;
import app.contract.PartakeBusinessView;

import com.melridor.pos_cat.mvp.presenter.PartakeBusinessPresenter;
import com.melridor.pos_cat.mvp.presenter.PartakeBusinessPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartakeBusinessPresenterFactory implements Factory<PartakeBusinessPresenter> {
  private final Provider<PartakeBusinessModel2> modelProvider;

  private final Provider<PartakeBusinessView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PartakeBusinessPresenterFactory(
      Provider<PartakeBusinessModel2> modelProvider,
      Provider<PartakeBusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is validated or called here; a null provider shows up only when a presenter is first
    // built.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PartakeBusinessPresenter get() {
    // Returns a new presenter on every call because newPresenter constructs one unconditionally.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Produces a new factory each time; factories built from the same providers behave the same.
   */
  public static PartakeBusinessPresenterFactory create(
      Provider<PartakeBusinessModel2> modelProvider,
      Provider<PartakeBusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PartakeBusinessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PartakeBusinessPresenter newPresenter(
      Provider<PartakeBusinessModel2> modelProvider,
      Provider<PartakeBusinessView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first because the constructor needs both; the other four are not
    // fetched until the lines below.
    PartakeBusinessPresenter instance = new PartakeBusinessPresenter(modelProvider.get(), viewProvider.get());
    // Each of the four values is fetched just before it is set. If a provider throws midway,
    // fields already set stay on an instance that is then discarded.
    PartakeBusinessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PartakeBusinessPresenterInjector.injectApplication(instance, applicationProvider.get());
    PartakeBusinessPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PartakeBusinessPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
