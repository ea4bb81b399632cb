/*
 * Supplies FeedBackDetailPresenter instances to a Dagger graph. provideInstance creates the
 * presenter from a ShopModel3 and a ShopView, then calls FeedBackDetailPresenterInjector's four
 * setters with the error handler, application, image loader and app manager, in that order. get()
 * delegates to provideInstance with the six providers stored at construction. The factory and the
 * static method therefore build presenters the same way.
 */
package app.injection;

import android.app.Application;

import app.contract.ShopModel3;
import app.contract.ShopView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.FeedBackDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.FeedBackDetailPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

public final class FeedBackDetailPresenterFactory implements Factory<FeedBackDetailPresenter> {
    private final Provider<ShopModel3> primaryProvider;
    private final Provider<ShopView> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is called here; a failing or null provider is only detected when get() runs.
     */
    public FeedBackDetailPresenterFactory(
            Provider<ShopModel3> primaryProvider,
            Provider<ShopView> secondaryProvider,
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

    public static FeedBackDetailPresenterFactory create(
            Provider<ShopModel3> primaryProvider,
            Provider<ShopView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FeedBackDetailPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Public and static so the same wiring can run with any set of providers, with no factory
     * object needed.
     */
    public static FeedBackDetailPresenter provideInstance(
            Provider<ShopModel3> primaryProvider,
            Provider<ShopView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Constructor arguments are fetched before any setter runs; the presenter's constructor
        // therefore cannot use the error handler, application, image loader or app manager.
        FeedBackDetailPresenter instance = new FeedBackDetailPresenter(primaryProvider.get(), secondaryProvider.get());
        // A provider that throws here leaves the presenter half wired, but it is discarded because
        // the local variable never escapes.
        FeedBackDetailPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        FeedBackDetailPresenterInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value is set as the image loader.
        FeedBackDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value is set as the app manager.
        FeedBackDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Every call creates a new presenter and fetches all six values again.
     */
    @Override
    public FeedBackDetailPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
