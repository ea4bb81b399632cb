/*
 * Produces a FaceBranchChoicePresenter on every get call from a FaceBranchChoiceModel, a
 * BranchView and four framework helpers. The constructor is private, so a factory can only be
 * obtained through the static newInstance. get constructs the presenter, then sets the error
 * handler, application, image loader and app manager through
 * FaceBranchChoicePresenter_MembersInjector's injectM methods. Providers are read per call, and no
 * presenter is stored.
 */
package app.injection;

import android.app.Application;

import app.contract.BranchView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.model.FaceBranchChoiceModel;
import com.melridor.pos_cat.mvp.presenter.FaceBranchChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.FaceBranchChoicePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FaceBranchChoicePresenter from its model and view, then sets its four fields.
 */
public final class FaceBranchChoicePresenterFactory implements Factory<FaceBranchChoicePresenter> {
  private final Provider<FaceBranchChoiceModel> modelProvider;
  private final Provider<BranchView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Being private, this constructor can only be reached through newInstance, the sole way to
   * obtain the factory.
   */
  private FaceBranchChoicePresenterFactory(Provider<FaceBranchChoiceModel> modelProvider, Provider<BranchView> viewProvider,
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
  public FaceBranchChoicePresenter get() {
    // The model is obtained before the view. The presenter is built from whatever the two
    // providers return.
    FaceBranchChoicePresenter instance = new FaceBranchChoicePresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so the presenter constructor cannot see these four values.
    // An exception from any provider leaves the caller without a presenter.
    FaceBranchChoicePresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    FaceBranchChoicePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    FaceBranchChoicePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    FaceBranchChoicePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Despite the name, newInstance returns a new factory, not a presenter. Presenters come from
   * calling get on it.
   */
  public static FaceBranchChoicePresenterFactory newInstance(Provider<FaceBranchChoiceModel> modelProvider,
      Provider<BranchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FaceBranchChoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
