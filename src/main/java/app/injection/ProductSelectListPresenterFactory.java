/*
 * Builds ProductSelectListPresenter objects from six providers for Dagger. provideInstance passes
 * a ProfileModel and a DataTitleView to the presenter's constructor. It then fills in the error
 * handler, application, image loader and app manager through ProductSelectListPresenterInjector's
 * setters. get() relies on that same method with the providers captured when the factory was made,
 * so the presenter is assembled in a single place.
 */
package app.injection;

import android.app.Application;

import app.contract.DataTitleView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.ProductSelectListPresenter;
import com.melridor.pos_cat.mvp.presenter.ProductSelectListPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, this factory can be injected
 * wherever a provider of the presenter is needed.
 */
public final class ProductSelectListPresenterFactory implements Factory<ProductSelectListPresenter> {
    private final Provider<app.contract.ProfileModel> primaryProvider;
    private final Provider<DataTitleView> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Takes the providers as given; a null one is not rejected here but fails with a
     * NullPointerException the first time get() runs.
     */
    public ProductSelectListPresenterFactory(
            Provider<app.contract.ProfileModel> primaryProvider,
            Provider<DataTitleView> secondaryProvider,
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
     * Static counterpart of the constructor that returns a new factory each time.
     */
    public static ProductSelectListPresenterFactory create(
            Provider<app.contract.ProfileModel> primaryProvider,
            Provider<DataTitleView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ProductSelectListPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ProductSelectListPresenter provideInstance(
            Provider<app.contract.ProfileModel> primaryProvider,
            Provider<DataTitleView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only these two values reach the constructor; the setters below complete the object
        // afterwards, so code in the constructor must not depend on them.
        ProductSelectListPresenter instance = new ProductSelectListPresenter(primaryProvider.get(), secondaryProvider.get());
        // Any provider exception from here on escapes provideInstance, and the partially set
        // presenter is unreachable afterwards.
        ProductSelectListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ProductSelectListPresenterInjector.setApplication(instance, applicationProvider.get());
        // imageLoaderProvider supplies the ImageLoader value that the injector stores as the image loader.
        ProductSelectListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        // appManagerProvider supplies the AppManager value stored as the app manager.
        ProductSelectListPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * A new presenter is built on every call; nothing here remembers earlier results.
     */
    @Override
    public ProductSelectListPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
