/*
 * Produces StrategyPresenter instances from a BankModel, a StrategyListView and four further
 * dependencies. The static provideInstance constructs the presenter with the first two.
 * StrategyPresenterInjector then injects the error handler, application, image loader and app
 * manager in that order. get() calls provideInstance with the providers kept since construction,
 * so every request results in a separately built presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.BankModel;
import app.contract.StrategyListView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.StrategyPresenter;
import com.melridor.pos_cat.mvp.presenter.StrategyPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which makes it a javax.inject.Provider whose get() yields a
 * StrategyPresenter.
 */
public final class StrategyPresenterFactory implements Factory<StrategyPresenter> {
    private final Provider<BankModel> primaryProvider;
    private final Provider<StrategyListView> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores references; the providers stay untouched until get().
     */
    public StrategyPresenterFactory(
            Provider<BankModel> primaryProvider,
            Provider<StrategyListView> secondaryProvider,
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

    public static StrategyPresenterFactory create(
            Provider<BankModel> primaryProvider,
            Provider<StrategyListView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new StrategyPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider's get() is called once per invocation, following parameter order.
     */
    public static StrategyPresenter provideInstance(
            Provider<BankModel> primaryProvider,
            Provider<StrategyListView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction precedes injection because the injector needs the instance; during the
        // constructor the four injected fields are not yet set.
        StrategyPresenter instance = new StrategyPresenter(primaryProvider.get(), secondaryProvider.get());
        StrategyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        StrategyPresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader from imageLoaderProvider is handed to the injector at this step; this
        // method does not check it for null.
        StrategyPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value is passed as the repository manager here.
        StrategyPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // Only the caller holds the presenter afterwards; the factory keeps no reference.
        return instance;
    }

    /**
     * Repeats the full construction and injection on every call.
     */
    @Override
    public StrategyPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
