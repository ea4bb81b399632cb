package app.injection;

import android.app.Application;

import app.contract.SettingView;
import app.contract.UploadModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.UpdatePresenter;
import com.melridor.pos_cat.mvp.presenter.UpdatePresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds UpdatePresenter from six providers; each get() call returns a new presenter.
 */
public final class UpdatePresenterFactory implements b<UpdatePresenter> {
  private final e9.a_2<UploadModel> modelProvider;

  private final e9.a_2<SettingView> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public UpdatePresenterFactory(e9.a_2<UploadModel> modelProvider, e9.a_2<SettingView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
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
  public static UpdatePresenterFactory create(e9.a_2<UploadModel> modelProvider, e9.a_2<SettingView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new UpdatePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The model and repository values go to the constructor, and four more fields are set afterwards
   * through setters.
   */
  public static UpdatePresenter provideInstance(e9.a_2<UploadModel> modelProvider, e9.a_2<SettingView> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    UpdatePresenter instance = new UpdatePresenter(modelProvider.get(), repositoryProvider.get());
    // These setters act on the finished object, so the constructor sees none of these values.
    UpdatePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UpdatePresenterInjector.setApplication(instance, applicationProvider.get());
    UpdatePresenterInjector.setImageLoader(instance, appManagerProvider.get());
    UpdatePresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
