/*
 * Creates BankNameListPresenter instances for Dagger. The factory keeps six providers, and each
 * get() delegates to the static provideInstance. That method builds the presenter from a
 * MerchantModel2 and a BankBranchView, then fills in four more dependencies through
 * BankNameListPresenterInjector. Each call yields a new object.
 */
package app.injection;

import android.app.Application;

import app.contract.MerchantModel2;
import app.contract.BankBranchView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.BankNameListPresenter;
import com.melridor.pos_cat.mvp.presenter.BankNameListPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class BankNameListPresenterFactory implements Factory<BankNameListPresenter> {
  /**
   * Supplies the MerchantModel2 passed first to the presenter constructor.
   */
  private final Provider<MerchantModel2> repositoryProvider;

  /**
   * Supplies the BankBranchView passed second to the presenter constructor.
   */
  private final Provider<BankBranchView> modelProvider;

  /**
   * Read once per presenter; its value goes to injectErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The image loader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The AppManager, which provideInstance passes to injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers in final fields so that every later get() reads the same set.
   */
  public BankNameListPresenterFactory(
      Provider<MerchantModel2> repositoryProvider,
      Provider<BankBranchView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Plain static wrapper around the constructor; it adds no checks or caching.
   */
  public static BankNameListPresenterFactory create(
      Provider<MerchantModel2> repositoryProvider,
      Provider<BankBranchView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BankNameListPresenterFactory(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves the providers strictly in parameter order, one get() each, so a provider that has
   * side effects runs in that order for every presenter.
   */
  public static BankNameListPresenter provideInstance(
      Provider<MerchantModel2> repositoryProvider,
      Provider<BankBranchView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction must come before injection because every inject call below needs the instance.
    BankNameListPresenter instance = new BankNameListPresenter(repositoryProvider.get(), modelProvider.get());
    BankNameListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankNameListPresenterInjector.injectApplication(instance, applicationProvider.get());
    BankNameListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankNameListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // By this point all four injected dependencies have been written, so callers receive a fully
    // populated presenter.
    return instance;
  }

  @Override
  public BankNameListPresenter get() {
    // Uses the stored providers, so each call builds a new BankNameListPresenter instead of
    // reusing an earlier one.
    return provideInstance(repositoryProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
