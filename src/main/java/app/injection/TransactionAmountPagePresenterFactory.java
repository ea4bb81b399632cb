/*
 * Builds TransactionAmountPagePresenter instances for Dagger's Factory interface. The factory
 * holds six providers, and get() hands them to newInstance. newInstance constructs the presenter
 * from a TransactionQueryModel and a TransactionAmountView, then sets the error handler,
 * application, image loader and app manager through
 * TransactionAmountPagePresenter_MembersInjector. No instance is retained between calls, so
 * repeated get() calls return separate presenters.
 */
package app.injection;

import android.app.Application;

import app.contract.TransactionAmountView;
import app.contract.TransactionQueryModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TransactionAmountPagePresenter;
import com.melridor.pos_cat.mvp.presenter.TransactionAmountPagePresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class TransactionAmountPagePresenterFactory implements Factory<TransactionAmountPagePresenter> {
  /**
   * The query model provider and the TransactionAmountView provider below are the only two used
   * for the constructor call.
   */
  private final Provider<TransactionQueryModel> firstProvider;

  private final Provider<TransactionAmountView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers exactly as given; null checks and resolution both wait until newInstance
   * runs.
   */
  public TransactionAmountPagePresenterFactory(Provider<TransactionQueryModel> firstProvider, Provider<TransactionAmountView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static helper equivalent to the constructor, for code that wires factories without calling
   * new.
   */
  public static TransactionAmountPagePresenterFactory create(Provider<TransactionQueryModel> firstProvider, Provider<TransactionAmountView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TransactionAmountPagePresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works purely from its parameters, so the same providers can be reused to build many
   * presenters.
   */
  public static TransactionAmountPagePresenter newInstance(Provider<TransactionQueryModel> firstProvider, Provider<TransactionAmountView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor receives the model before the view; both come from provider get() calls made
    // during this statement.
    TransactionAmountPagePresenter transactionAmountPagePresenter = new TransactionAmountPagePresenter(firstProvider.get(), secondProvider.get());
    // The four setters run only after the presenter exists, so its constructor cannot use the
    // error handler, application, image loader or app manager; they are set in that order.
    TransactionAmountPagePresenter_MembersInjector.injectErrorHandler(transactionAmountPagePresenter, errorHandlerProvider.get());
    TransactionAmountPagePresenter_MembersInjector.injectApplication(transactionAmountPagePresenter, applicationProvider.get());
    TransactionAmountPagePresenter_MembersInjector.injectImageLoader(transactionAmountPagePresenter, imageLoaderProvider.get());
    TransactionAmountPagePresenter_MembersInjector.injectAppManager(transactionAmountPagePresenter, appManagerProvider.get());
    // At this point all six dependencies have been applied.
    return transactionAmountPagePresenter;
  }

  /**
   * Each invocation repeats the full build through newInstance.
   */
  @Override
  public TransactionAmountPagePresenter get() {
    return newInstance(this.firstProvider, this.secondProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
}
