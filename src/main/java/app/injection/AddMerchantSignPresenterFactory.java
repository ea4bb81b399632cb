/*
 * Produces an AddMerchantSignPresenter each time get is called, from a NoticeDetailModel, a
 * MachineView and four framework helpers. get calls newInstance. newInstance reads every provider
 * at that moment and builds the presenter in two phases: constructor arguments first, then field
 * injection through AddMerchantSignPresenter_MembersInjector. create is a static shortcut for the
 * public constructor. No presenter is stored, so two calls yield two distinct objects.
 */
package app.injection;

import android.app.Application;

import app.contract.NoticeDetailModel;
import app.contract.MachineView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.pos_cat.mvp.presenter.AddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.presenter.AddMerchantSignPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new AddMerchantSignPresenter on each get(): model and view to the constructor, then its four fields.
 */
public final class AddMerchantSignPresenterFactory implements Factory<AddMerchantSignPresenter> {
  /**
   * Each provider is stored once and read on every get. Its own scoping decides whether successive
   * presenters receive the same model, view or helper.
   */
  private final Provider<NoticeDetailModel> modelProvider;
  private final Provider<MachineView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AddMerchantSignPresenterFactory(Provider<NoticeDetailModel> modelProvider, Provider<MachineView> viewProvider,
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
  public AddMerchantSignPresenter get() {
    // get does no work of its own. Callers can skip the factory object and call newInstance
    // directly with the same providers and get the same result.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMerchantSignPresenterFactory create(Provider<NoticeDetailModel> modelProvider, Provider<MachineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddMerchantSignPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMerchantSignPresenter newInstance(Provider<NoticeDetailModel> modelProvider, Provider<MachineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view because arguments are evaluated left to right.
    // Whatever each provider returns, null included, goes to the constructor unchanged.
    AddMerchantSignPresenter instance = new AddMerchantSignPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs strictly after construction and in this fixed order. A provider that
    // throws midway stops the build, and the presenter is discarded.
    AddMerchantSignPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddMerchantSignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AddMerchantSignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddMerchantSignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
