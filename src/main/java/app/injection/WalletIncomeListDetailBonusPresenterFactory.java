/*
 * Creates WalletIncomeListDetailBonusPresenter objects for Dagger. The six providers passed to the
 * constructor are stored and only queried when get() calls newInstance. newInstance builds the
 * presenter from a PagedModel and an IncomeBonusView, then sets the error handler, application,
 * image loader and app manager through WalletIncomeListDetailBonusPresenterMembersInjector. No
 * result is cached, so every get() returns a new presenter object.
 */
package app.injection;

import android.app.Application;

import app.contract.IncomeBonusView;
import app.contract.PagedModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailBonusPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailBonusPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class WalletIncomeListDetailBonusPresenterFactory implements Factory<WalletIncomeListDetailBonusPresenter> {
  /**
   * The PagedModel provider and the IncomeBonusView provider supply the constructor's two
   * arguments.
   */
  private final Provider<PagedModel> firstProvider;

  private final Provider<IncomeBonusView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without calling them; construction of the factory cannot fail because
   * of a dependency.
   */
  public WalletIncomeListDetailBonusPresenterFactory(Provider<PagedModel> firstProvider, Provider<IncomeBonusView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor, with no extra behaviour.
   */
  public static WalletIncomeListDetailBonusPresenterFactory create(Provider<PagedModel> firstProvider, Provider<IncomeBonusView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WalletIncomeListDetailBonusPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Six provider calls happen per invocation: two for the constructor, then four for the setters.
   */
  public static WalletIncomeListDetailBonusPresenter newInstance(Provider<PagedModel> firstProvider, Provider<IncomeBonusView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Java's left-to-right argument evaluation means the PagedModel is produced before the
    // IncomeBonusView.
    WalletIncomeListDetailBonusPresenter walletIncomeListDetailBonusPresenter = new WalletIncomeListDetailBonusPresenter(firstProvider.get(), secondProvider.get());
    // These injections run after the constructor, so the presenter's constructor sees none of
    // these four values; the sequence is error handler, application, image loader, app manager.
    WalletIncomeListDetailBonusPresenterMembersInjector.injectErrorHandler(walletIncomeListDetailBonusPresenter, errorHandlerProvider.get());
    WalletIncomeListDetailBonusPresenterMembersInjector.injectApplication(walletIncomeListDetailBonusPresenter, applicationProvider.get());
    WalletIncomeListDetailBonusPresenterMembersInjector.injectImageLoader(walletIncomeListDetailBonusPresenter, imageLoaderProvider.get());
    WalletIncomeListDetailBonusPresenterMembersInjector.injectAppManager(walletIncomeListDetailBonusPresenter, appManagerProvider.get());
    // The presenter is only returned if every provider and setter above finished without throwing.
    return walletIncomeListDetailBonusPresenter;
  }

  /**
   * Forwards the stored providers to newInstance and returns a fresh presenter.
   */
  @Override
  public WalletIncomeListDetailBonusPresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
