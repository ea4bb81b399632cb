/*
 * Creates ShopCartPresenter instances. ItemModel and ShopCartView values from their providers feed
 * the constructor, and ShopCartPresenterMembersInjector then supplies the error handler,
 * application, image loader and app manager. The constructor or create captures the six providers,
 * and each get reuses them, delegating the actual assembly to the static newInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.ItemModel;
import app.contract.ShopCartView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ShopCartPresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCartPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Keeps no presenter between calls; its only state is the six final providers.
 */
public final class ShopCartPresenterFactory implements Factory<ShopCartPresenter> {
    private final Provider<ItemModel> modelProvider;

    private final Provider<ShopCartView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores each provider unchecked, so a null one throws a NullPointerException only once get
     * reaches it.
     */
    public ShopCartPresenterFactory(final Provider<ItemModel> modelProvider,
            final Provider<ShopCartView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ShopCartPresenterFactory create(final Provider<ItemModel> modelProvider,
            final Provider<ShopCartView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new ShopCartPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Draws one value from each provider per call, in parameter order from model to app manager.
     */
    public static ShopCartPresenter newInstance(final Provider<ItemModel> modelProvider,
            final Provider<ShopCartView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        // The presenter is built from the model and view before any injector call touches it.
        ShopCartPresenter instance = new ShopCartPresenter(modelProvider.get(), viewProvider.get());
        // Injection comes after construction, so these four values are missing while the
        // constructor body runs.
        ShopCartPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShopCartPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // In this factory the ImageLoader value goes to injectImageLoader and the AppManager value
        // goes to injectAppManager.
        ShopCartPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShopCartPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // An exception from any provider stops the method earlier, and the partly injected
        // instance is never returned.
        return instance;
    }

    @Override
    public ShopCartPresenter get() {
        // Every call produces a separate presenter, because newInstance always uses new.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
