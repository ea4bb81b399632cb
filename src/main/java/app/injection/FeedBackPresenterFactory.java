package app.injection;

import android.app.Application;

import app.contract.FeedbackView;
import app.contract.ReceiptModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FeedBackPresenter;
import com.melridor.pos_cat.mvp.presenter.FeedBackPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Stores the six providers; every get() uses them to build a new presenter.
 */
public final class FeedBackPresenterFactory implements b<FeedBackPresenter> {
  private final a_2<ReceiptModel> modelProvider;

  private final a_2<FeedbackView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  public FeedBackPresenterFactory(a_2<ReceiptModel> modelProvider,
      a_2<FeedbackView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // A new presenter on each call; each provider is read once per call.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static FeedBackPresenterFactory create(a_2<ReceiptModel> modelProvider,
      a_2<FeedbackView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * Model and view reach the constructor; the four remaining values are set afterwards through the
   * FeedBackPresenterInjector setters.
   */
  public static FeedBackPresenter newInstance(a_2<ReceiptModel> modelProvider,
      a_2<FeedbackView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
    // The setters run only after construction, so the presenter must not use these members in its
    // constructor.
    FeedBackPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterInjector.setApplication(instance, applicationProvider.get());
    // The appManagerProvider value goes to setImageLoader and the dataManagerProvider value to
    // setAppManager.
    FeedBackPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    FeedBackPresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }
}
