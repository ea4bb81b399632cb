/*
 * Builds UpdatePresenter instances. An UploadModel and a SettingView feed the constructor.
 * UpdatePresenterInjector's setX methods then assign the error handler, application, image loader
 * and app manager. get() goes through the static provideInstance and caches nothing, so each call
 * makes a new presenter and reads every provider once.
 */
package app.injection;

import android.app.Application;

import app.contract.SettingView;
import app.contract.UploadModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.UpdatePresenter;
import com.melridor.pos_cat.mvp.presenter.UpdatePresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Also a Provider of UpdatePresenter, since Dagger's Factory extends it.
 */
public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
  private final Provider<UploadModel> modelProvider;

  /**
   * Yields the SettingView that the presenter takes as its second constructor argument.
   */
  private final Provider<SettingView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is fetched here.
   */
  public UpdatePresenterFactory(Provider<UploadModel> modelProvider, Provider<SettingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UpdatePresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static counterpart of the constructor.
   */
  public static UpdatePresenterFactory create(Provider<UploadModel> modelProvider, Provider<SettingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UpdatePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UpdatePresenter provideInstance(Provider<UploadModel> modelProvider, Provider<SettingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // UploadModel is resolved before SettingView; if either throws, no presenter is built.
    UpdatePresenter instance = new UpdatePresenter(modelProvider.get(), repositoryProvider.get());
    // Set only after construction, so these four values are absent while the constructor runs.
    UpdatePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UpdatePresenterInjector.setApplication(instance, applicationProvider.get());
    UpdatePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    UpdatePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
