/*
 * Supplies FaceAddMerchantSignPresenter instances on request. get() forwards the six held
 * providers to provideInstance. That method builds the presenter from a NoticeModel3 and a
 * SaveMoneyDetailView, then fills four framework fields through
 * FaceAddMerchantSignPresenter_MembersInjector. Because no result is stored, each request yields a
 * fresh object and triggers one call on every provider.
 */
package app.injection;

import android.app.Application;

import app.contract.NoticeModel3;
import app.contract.SaveMoneyDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantSignPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Being a Dagger Factory, it can be used anywhere a Provider of this presenter is accepted.
 */
public final class FaceAddMerchantSignPresenterFactory implements Factory<FaceAddMerchantSignPresenter> {
  private final Provider<NoticeModel3> modelProvider;

  /**
   * Provides the SaveMoneyDetailView that becomes the constructor's second argument.
   */
  private final Provider<SaveMoneyDetailView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers for later; none of them is called here.
   */
  public FaceAddMerchantSignPresenterFactory(Provider<NoticeModel3> modelProvider, Provider<SaveMoneyDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FaceAddMerchantSignPresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same effect as the constructor, exposed as a static method.
   */
  public static FaceAddMerchantSignPresenterFactory create(Provider<NoticeModel3> modelProvider, Provider<SaveMoneyDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FaceAddMerchantSignPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FaceAddMerchantSignPresenter provideInstance(Provider<NoticeModel3> modelProvider, Provider<SaveMoneyDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model value is obtained before the view value, following Java's left-to-right argument
    // order; an exception from either leaves nothing constructed.
    FaceAddMerchantSignPresenter instance = new FaceAddMerchantSignPresenter(modelProvider.get(), repositoryProvider.get());
    // Setting these fields after construction means the presenter's constructor cannot use the
    // error handler, application, image loader or app manager.
    FaceAddMerchantSignPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FaceAddMerchantSignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FaceAddMerchantSignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FaceAddMerchantSignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
