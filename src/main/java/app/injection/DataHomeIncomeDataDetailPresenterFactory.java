/*
 * Produces DataHomeIncomeDataDetailPresenter instances for Dagger. Each build passes a
 * TerminalModel2 and an IncomeView into the constructor.
 * DataHomeIncomeDataDetailPresenterMembersInjector then fills in the error handler, Application,
 * ImageLoader and AppManager. The factory object holds only the six providers, and get() forwards
 * them to the static provideInstance, which does all the work. No presenter is cached, so every
 * get() makes a new one and pulls fresh values from each provider.
 */
package app.injection;

import android.app.Application;

import app.contract.IncomeView;
import app.contract.TerminalModel2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.DataHomeIncomeDataDetailPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class DataHomeIncomeDataDetailPresenterFactory implements Factory<DataHomeIncomeDataDetailPresenter> {
  /**
   * The providers are assigned once in the constructor and never change. One factory therefore
   * always builds from the same six sources.
   */
  private final Provider<TerminalModel2> modelProvider;

  private final Provider<IncomeView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DataHomeIncomeDataDetailPresenterFactory(Provider<TerminalModel2> modelProvider,
      Provider<IncomeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static alternative to the constructor with an identical argument list. It adds no checks or
   * caching.
   */
  public static DataHomeIncomeDataDetailPresenterFactory create(
      Provider<TerminalModel2> modelProvider,
      Provider<IncomeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DataHomeIncomeDataDetailPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static DataHomeIncomeDataDetailPresenter provideInstance(
      Provider<TerminalModel2> modelProvider,
      Provider<IncomeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view because Java evaluates constructor arguments left to
    // right. The injected members below are assigned only after this constructor has returned, so
    // it cannot rely on them having been set here.
    DataHomeIncomeDataDetailPresenter instance =
        new DataHomeIncomeDataDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Members are injected in a fixed order: error handler, Application, ImageLoader, AppManager.
    // A provider that throws stops the sequence, and no presenter is returned.
    DataHomeIncomeDataDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    DataHomeIncomeDataDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    DataHomeIncomeDataDetailPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    DataHomeIncomeDataDetailPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public DataHomeIncomeDataDetailPresenter get() {
    // All six providers are read again on every call. Two calls give two presenters, which share
    // values only where a provider itself returns a shared object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
