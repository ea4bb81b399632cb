package app.injection;

import android.app.Application;

import app.contract.FeedbackView2;
import app.contract.WalletModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FeedBackListPresenter;
import com.melridor.pos_cat.mvp.presenter.FeedBackListPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds FeedBackListPresenter from six providers; each get() call returns a new presenter.
 */
public final class FeedBackListPresenterFactory implements b<FeedBackListPresenter> {
  private final e9.a_2<WalletModel> modelProvider;

  private final e9.a_2<FeedbackView2> repositoryProvider;

  private final e9.a_2<RxErrorHandler> errorHandlerProvider;

  private final e9.a_2<Application> applicationProvider;

  private final e9.a_2<c_2> appManagerProvider;

  private final e9.a_2<d_2> dataManagerProvider;

  /**
   * Only keeps the providers; dependencies are resolved later, inside provideInstance.
   */
  public FeedBackListPresenterFactory(e9.a_2<WalletModel> modelProvider, e9.a_2<FeedbackView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedBackListPresenter get() {
    // Shares the static builder so that instance construction stays identical on both paths.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Argument order must stay in step with the constructor's parameter list.
   */
  public static FeedBackListPresenterFactory create(e9.a_2<WalletModel> modelProvider, e9.a_2<FeedbackView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    return new FeedBackListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The model and repository values go to the constructor, and the remaining four are set
   * afterwards through the injector.
   */
  public static FeedBackListPresenter provideInstance(e9.a_2<WalletModel> modelProvider, e9.a_2<FeedbackView2> repositoryProvider, e9.a_2<RxErrorHandler> errorHandlerProvider, e9.a_2<Application> applicationProvider, e9.a_2<c_2> appManagerProvider, e9.a_2<d_2> dataManagerProvider) {
    FeedBackListPresenter instance = new FeedBackListPresenter(modelProvider.get(), repositoryProvider.get());
    // These setters run after construction, so the presenter's constructor sees none of these
    // fields.
    FeedBackListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FeedBackListPresenterInjector.setApplication(instance, applicationProvider.get());
    FeedBackListPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    FeedBackListPresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
