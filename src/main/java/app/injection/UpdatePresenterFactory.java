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
 * Builds UpdatePresenter from six providers; each get() call returns a new presenter.
 */
public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
  private final Provider<UploadModel> modelProvider;

  private final Provider<SettingView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public UpdatePresenterFactory(Provider<UploadModel> modelProvider, Provider<SettingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdatePresenter get() {
    // Uses the shared static builder so that construction logic is not duplicated.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Parameter order must match the constructor's.
   */
  public static UpdatePresenterFactory create(Provider<UploadModel> modelProvider, Provider<SettingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
    return new UpdatePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The model and repository values go to the constructor, and four more fields are set afterwards
   * through setters.
   */
  public static UpdatePresenter provideInstance(Provider<UploadModel> modelProvider, Provider<SettingView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> dataManagerProvider) {
    UpdatePresenter instance = new UpdatePresenter(modelProvider.get(), repositoryProvider.get());
    // These setters act on the finished object, so the constructor sees none of these values.
    UpdatePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UpdatePresenterInjector.setApplication(instance, applicationProvider.get());
    UpdatePresenterInjector.setImageLoader(instance, appManagerProvider.get());
    UpdatePresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
