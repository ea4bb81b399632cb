/*
 * Supplies Dagger with MySubsidyPresenter instances. get() passes the six stored providers to the
 * static provideInstance. That method constructs the presenter from a RankModel2 and a
 * SubsidyView, then assigns the error handler, Application, ImageLoader and AppManager through
 * MySubsidyPresenterMembersInjector.
 */
package app.injection;

import android.app.Application;

import app.contract.RankModel2;
import app.contract.SubsidyView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MySubsidyPresenter;
import com.melridor.pos_cat.mvp.presenter.MySubsidyPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MySubsidyPresenterFactory implements Factory<MySubsidyPresenter> {
  /**
   * Provides the RankModel2 that becomes the first constructor argument.
   */
  private final Provider<RankModel2> repositoryProvider;

  /**
   * Provides the SubsidyView that becomes the second constructor argument.
   */
  private final Provider<SubsidyView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  public MySubsidyPresenterFactory(Provider<RankModel2> repositoryProvider,
      Provider<SubsidyView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // Each field is final and set only here; providers are not invoked at construction.
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call by delegating to provideInstance.
   */
  @Override
  public MySubsidyPresenter get() {
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Equivalent to the public constructor, with the providers in the same order.
   */
  public static MySubsidyPresenterFactory create(Provider<RankModel2> repositoryProvider,
      Provider<SubsidyView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySubsidyPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, managerProvider, appManagerProvider);
  }

  /**
   * Only the RankModel2 and SubsidyView reach the constructor; the other four members are injected
   * after it returns, so they are unset during construction.
   */
  public static MySubsidyPresenter provideInstance(Provider<RankModel2> repositoryProvider,
      Provider<SubsidyView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> managerProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are fetched left to right; if either provider throws, no injection happens and
    // nothing is returned.
    MySubsidyPresenter instance = new MySubsidyPresenter(repositoryProvider.get(), modelProvider.get());
    // Injection order is error handler, Application, ImageLoader, AppManager.
    MySubsidyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MySubsidyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value from managerProvider goes to injectImageLoader, and the AppManager value from
    // appManagerProvider goes to injectAppManager. Keep this mapping when editing.
    MySubsidyPresenterMembersInjector.injectImageLoader(instance, managerProvider.get());
    MySubsidyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
