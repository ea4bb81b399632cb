/*
 * Creates a new FaceAgreementPresenter on each get call. Its model comes from a provider of any
 * TeamModel2 subtype, and its view from a StatusView provider.
 * FaceAgreementPresenter_MembersInjector then sets the error handler, application, image loader
 * and app manager. create is a static form of the public constructor. The providers are kept for
 * the factory's life and read again per call, so no presenter is reused.
 */
package app.injection;

import android.app.Application;

import app.contract.StatusView;
import app.contract.TeamModel2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.FaceAgreementPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAgreementPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FaceAgreementPresenter from its model and view, then sets its four fields.
 */
public final class FaceAgreementPresenterFactory implements Factory<FaceAgreementPresenter> {
  /**
   * The bounded wildcard accepts providers of TeamModel2 subtypes. Their get result can still be
   * passed where a TeamModel2 is required.
   */
  private final Provider<? extends TeamModel2> modelProvider;
  private final Provider<StatusView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FaceAgreementPresenterFactory(Provider<? extends TeamModel2> modelProvider, Provider<StatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FaceAgreementPresenter get() {
    // The model is fetched before the view, and both reach the constructor unchanged.
    FaceAgreementPresenter instance = new FaceAgreementPresenter(modelProvider.get(), viewProvider.get());
    // The four fields are set only after construction, in this order, so none of them is visible
    // to the constructor. A throwing provider here means no presenter is returned.
    FaceAgreementPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceAgreementPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FaceAgreementPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FaceAgreementPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FaceAgreementPresenterFactory create(Provider<? extends TeamModel2> modelProvider,
      Provider<StatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FaceAgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
