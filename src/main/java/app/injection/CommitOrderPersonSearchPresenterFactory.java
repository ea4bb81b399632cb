/*
 * Supplies CommitOrderPersonSearchPresenter instances to Dagger. Six providers given at
 * construction are kept, and get() forwards them to the static provideInstance. That method
 * constructs the presenter from a KeywordModel and a PersonSearchView2, then sets four further
 * dependencies through CommitOrderPersonSearchPresenterMembersInjector. Each get() produces a
 * separate presenter, because nothing is kept between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.KeywordModel;
import app.contract.PersonSearchView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CommitOrderPersonSearchPresenter;
import com.melridor.pos_cat.mvp.presenter.CommitOrderPersonSearchPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CommitOrderPersonSearchPresenterFactory implements Factory<CommitOrderPersonSearchPresenter> {
  /**
   * Supplies the KeywordModel, the presenter's first constructor argument.
   */
  private final Provider<KeywordModel> repositoryProvider;

  /**
   * Supplies the PersonSearchView2, the presenter's second constructor argument.
   */
  private final Provider<PersonSearchView2> modelProvider;

  /**
   * Its value is passed to injectErrorHandler right after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader passed to injectImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds the AppManager passed to injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers for later; no lookup happens during construction.
   */
  public CommitOrderPersonSearchPresenterFactory(
      Provider<KeywordModel> repositoryProvider,
      Provider<PersonSearchView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same result as the constructor; it exists as a static alternative.
   */
  public static CommitOrderPersonSearchPresenterFactory create(
      Provider<KeywordModel> repositoryProvider,
      Provider<PersonSearchView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommitOrderPersonSearchPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so that it works on any set of six providers; each one's get() is called exactly once
   * per presenter.
   */
  public static CommitOrderPersonSearchPresenter provideInstance(
      Provider<KeywordModel> repositoryProvider,
      Provider<PersonSearchView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection happens first; the fields set below are unavailable inside the
    // presenter's constructor.
    CommitOrderPersonSearchPresenter instance = new CommitOrderPersonSearchPresenter(repositoryProvider.get(), modelProvider.get());
    // The injection order is error handler, Application, image loader, then AppManager; the values
    // are independent of each other, but the providers are called in this order.
    CommitOrderPersonSearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommitOrderPersonSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommitOrderPersonSearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommitOrderPersonSearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four fields have been set.
    return instance;
  }

  @Override
  public CommitOrderPersonSearchPresenter get() {
    // Example: calling get() three times makes three presenters and eighteen provider lookups.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
