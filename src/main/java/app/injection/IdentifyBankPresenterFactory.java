/*
 * Dagger factory that builds a new IdentifyBankPresenter on each get() call. newInstance asks the
 * providers for a CodeModel and a BankListView to pass to the constructor. It then asks for the
 * RxErrorHandler, Application, ImageLoader and AppManager and gives each, in that order, to the
 * matching static method of IdentifyBankPresenter_MembersInjector. Nothing is cached in the
 * factory, so any shared instances come from the providers.
 */
package app.injection;

import android.app.Application;

import app.contract.BankListView;
import app.contract.CodeModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.IdentifyBankPresenter;
import com.melridor.pos_cat.mvp.presenter.IdentifyBankPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class IdentifyBankPresenterFactory implements Factory<IdentifyBankPresenter> {
    /**
     * Held as providers, not values, so each is read only when newInstance runs.
     */
    private final Provider<CodeModel> repositoryProvider;
    private final Provider<BankListView> serviceProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as passed with no validation; a null provider only fails, with a
   * NullPointerException, when get() uses it.
   */
  public IdentifyBankPresenterFactory(Provider<CodeModel> repositoryProvider, Provider<BankListView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.repositoryProvider  = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider  = errorHandlerProvider;
    this.applicationProvider  = applicationProvider;
    this.imageLoaderProvider  = imageLoaderProvider;
    this.appManagerProvider  = appManagerProvider;
  }

  /**
   * Static shortcut that forwards its arguments to the constructor unchanged.
   */
  public static IdentifyBankPresenterFactory create(Provider<CodeModel>  repositoryProvider, Provider<BankListView> serviceProvider, Provider<RxErrorHandler>  errorHandlerProvider, Provider<Application>  applicationProvider, Provider<ImageLoader>  imageLoaderProvider, Provider<AppManager>  appManagerProvider) {
      return new IdentifyBankPresenterFactory(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every provider's get() runs exactly once per presenter built here, with the two constructor
   * arguments fetched first.
   */
  public static IdentifyBankPresenter newInstance(Provider<CodeModel> repositoryProvider, Provider<BankListView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The injected fields stay unset until this constructor has returned, so the presenter cannot
    // use them during construction.
    IdentifyBankPresenter instance = new IdentifyBankPresenter(repositoryProvider.get(),serviceProvider.get());
    IdentifyBankPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IdentifyBankPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // imageLoaderProvider yields the ImageLoader passed to injectImageLoader.
    IdentifyBankPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // A provider that throws at any step aborts the method, and the partly built presenter is
    // discarded.
    IdentifyBankPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public IdentifyBankPresenter get() {
    return newInstance(repositoryProvider,serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
