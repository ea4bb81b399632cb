package app.injection;

import android.app.Application;

import contract.SignContract;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.TransferBusinessResultPresenter;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessResultPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a TransferBusinessResultPresenter against SignContract, with a new instance per get().
 */
public final class TransferBusinessResultPresenterFactory implements b<TransferBusinessResultPresenter> {
  private final a_2<SignContract.Model> modelProvider;

  private final a_2<SignContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * Only stores the providers, so no provider runs during construction.
   */
  public TransferBusinessResultPresenterFactory(a_2<SignContract.Model> modelProvider,
      a_2<SignContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static TransferBusinessResultPresenterFactory create(a_2<SignContract.Model> modelProvider,
      a_2<SignContract.View> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new TransferBusinessResultPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  /**
   * The constructor gets the model and view. The setters then assign the other four values, so
   * those are absent while the constructor runs.
   */
  public static TransferBusinessResultPresenter provideInstance(
      a_2<SignContract.Model> modelProvider, a_2<SignContract.View> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider, a_2<d_2> dataManagerProvider) {
    // The model provider is called before the view provider.
    TransferBusinessResultPresenter instance =
        new TransferBusinessResultPresenter(modelProvider.get(), rootViewProvider.get());
    TransferBusinessResultPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    TransferBusinessResultPresenterInjector.setApplication(instance, applicationProvider.get());
    TransferBusinessResultPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    TransferBusinessResultPresenterInjector.setAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  @Override
  public TransferBusinessResultPresenter get() {
    // Each call resolves all providers again and returns a new presenter.
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
