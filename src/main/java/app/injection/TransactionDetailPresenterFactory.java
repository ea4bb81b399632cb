/*
 * Provides TransactionDetailPresenter instances for dependency injection. provideInstance
 * constructs the presenter from an OverviewModel and a TradeDetailView. It then calls
 * TransactionDetailPresenterMembersInjector, named in full rather than imported, with the error
 * handler, application, image loader and app manager. get() supplies the factory's stored
 * providers to that method, and each call results in a new presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.TradeDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * As a dagger.internal.Factory it is also a javax.inject.Provider<TransactionDetailPresenter>.
 */
public final class TransactionDetailPresenterFactory implements Factory<TransactionDetailPresenter> {
    private final Provider<app.contract.OverviewModel> primaryProvider;
    private final Provider<TradeDetailView> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the six providers; nothing is fetched or validated here.
     */
    public TransactionDetailPresenterFactory(
            Provider<app.contract.OverviewModel> primaryProvider,
            Provider<TradeDetailView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static alternative to the constructor returning a distinct factory per call.
     */
    public static TransactionDetailPresenterFactory create(
            Provider<app.contract.OverviewModel> primaryProvider,
            Provider<TradeDetailView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TransactionDetailPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Works without a factory object: callers pass the providers directly, and each is queried
     * exactly once, in parameter order.
     */
    public static TransactionDetailPresenter provideInstance(
            Provider<app.contract.OverviewModel> primaryProvider,
            Provider<TradeDetailView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only the OverviewModel and TradeDetailView values reach the constructor; the four later
        // values arrive after it returns.
        TransactionDetailPresenter instance = new TransactionDetailPresenter(primaryProvider.get(), secondaryProvider.get());
        // An exception from errorHandlerProvider or any later provider leaves this method, and the
        // partly injected presenter is dropped with the local variable.
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value is stored as the image loader.
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value is stored as the app manager.
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Each call builds a new presenter rather than returning a cached one.
     */
    @Override
    public TransactionDetailPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
