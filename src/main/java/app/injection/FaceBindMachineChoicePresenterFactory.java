/*
 * Builds a FaceBindMachineChoicePresenter per get call. The model comes from a SearchListModel
 * provider. The second constructor argument comes from a provider typed
 * FaceBindMachineChoiceModule. FaceBindMachineChoicePresenter_MembersInjector then sets the error
 * handler, application, image loader and app manager through its injectM methods. create gives the
 * same factory as the public constructor. Providers are read on every call and no presenter is
 * kept.
 */
package app.injection;

import android.app.Application;

import app.contract.FaceBindMachineChoiceModule;
import app.contract.SearchListModel;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.FaceBindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.FaceBindMachineChoicePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FaceBindMachineChoicePresenter from its model and view, then sets its four fields.
 */
public final class FaceBindMachineChoicePresenterFactory implements Factory<FaceBindMachineChoicePresenter> {
  private final Provider<SearchListModel> modelProvider;
  /**
   * This provider supplies the presenter's second constructor argument. Its type is
   * FaceBindMachineChoiceModule, not a view contract as in the neighbouring factories.
   */
  private final Provider<FaceBindMachineChoiceModule> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FaceBindMachineChoicePresenterFactory(Provider<SearchListModel> modelProvider,
      Provider<FaceBindMachineChoiceModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FaceBindMachineChoicePresenter get() {
    // The model is read first, then the FaceBindMachineChoiceModule value. Both go to the
    // constructor exactly as returned.
    FaceBindMachineChoicePresenter instance = new FaceBindMachineChoicePresenter(modelProvider.get(), viewProvider.get());
    // These calls use the injectM method names. The four values arrive only after the constructor
    // has finished, and in this fixed order.
    FaceBindMachineChoicePresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    FaceBindMachineChoicePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    FaceBindMachineChoicePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    FaceBindMachineChoicePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Each call makes a separate factory object, even over the same providers.
   */
  public static FaceBindMachineChoicePresenterFactory create(Provider<SearchListModel> modelProvider,
      Provider<FaceBindMachineChoiceModule> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FaceBindMachineChoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
