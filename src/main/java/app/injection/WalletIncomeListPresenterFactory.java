/*
 * Builds WalletIncomeListPresenter objects from six providers. provideInstance passes a
 * SubmitModel and an IncomeView2 to the presenter's constructor. It then uses
 * WalletIncomeListPresenterMembersInjector, referenced by its full name, to set the error handler,
 * application, image loader and app manager. get() forwards the providers stored at construction,
 * so the factory never holds a presenter and each request gets a new one.
 */
package app.injection;

import android.app.Application;

import app.contract.IncomeView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Being a dagger.internal.Factory, this class can be used directly as a javax.inject.Provider of
 * the presenter.
 */
public final class WalletIncomeListPresenterFactory implements Factory<WalletIncomeListPresenter> {
    private final Provider<app.contract.SubmitModel> primaryProvider;
    private final Provider<IncomeView2> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers without calling them; a null provider only fails once get() runs.
     */
    public WalletIncomeListPresenterFactory(
            Provider<app.contract.SubmitModel> primaryProvider,
            Provider<IncomeView2> secondaryProvider,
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
     * Equivalent to the constructor, returning a separate factory on every call.
     */
    public static WalletIncomeListPresenterFactory create(
            Provider<app.contract.SubmitModel> primaryProvider,
            Provider<IncomeView2> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WalletIncomeListPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Fetches one value from each provider, in parameter order, for every presenter it builds.
     */
    public static WalletIncomeListPresenter provideInstance(
            Provider<app.contract.SubmitModel> primaryProvider,
            Provider<IncomeView2> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor receives only the SubmitModel and IncomeView2 values, so it cannot
        // depend on anything injected below.
        WalletIncomeListPresenter instance = new WalletIncomeListPresenter(primaryProvider.get(), secondaryProvider.get());
        // If this or any later provider throws, the exception propagates and the half-injected
        // presenter is lost with the local variable.
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // Here the ImageLoader value goes to injectImageLoader, and on the next line the AppManager
        // value goes to injectAppManager.
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Returns a fresh, fully injected presenter on every call.
     */
    @Override
    public WalletIncomeListPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
