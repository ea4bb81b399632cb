/*
 * Produces DisplaceDetailPresenter instances. The DisplaceDetailModel2 and DisplaceDetailView from
 * their providers are passed to the constructor, and DisplaceDetailPresenterMembersInjector then
 * hands the error handler, application, image loader and app manager to the instance. The
 * providers are fixed once, at construction or through create, and get forwards them to the static
 * newInstance, which pulls one value from each.
 */
package app.injection;

import android.app.Application;

import app.contract.DisplaceDetailModel2;
import app.contract.DisplaceDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DisplaceDetailPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Implements Dagger's Factory, so the graph obtains presenters through get; the only state is the
 * six final provider references.
 */
public final class DisplaceDetailPresenterFactory implements Factory<DisplaceDetailPresenter> {
    private final Provider<DisplaceDetailModel2> modelProvider;

    private final Provider<DisplaceDetailView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public DisplaceDetailPresenterFactory(final Provider<DisplaceDetailModel2> modelProvider,
            final Provider<DisplaceDetailView> viewProvider,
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

    /**
     * Forwards to the constructor unchanged, keeping the same argument order.
     */
    public static DisplaceDetailPresenterFactory create(
            final Provider<DisplaceDetailModel2> modelProvider,
            final Provider<DisplaceDetailView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new DisplaceDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static DisplaceDetailPresenter newInstance(final Provider<DisplaceDetailModel2> modelProvider,
            final Provider<DisplaceDetailView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        // The model is fetched before the view because Java evaluates arguments left to right, and
        // the presenter exists before any of the four injector calls.
        DisplaceDetailPresenter instance = new DisplaceDetailPresenter(modelProvider.get(), viewProvider.get());
        // These calls follow construction, so the values set here are absent while the presenter's
        // constructor runs.
        DisplaceDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DisplaceDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value goes to injectImageLoader and the AppManager value goes to
        // injectAppManager.
        DisplaceDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DisplaceDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // An exception from any provider aborts the method before this return, so no partly
        // injected presenter escapes.
        return instance;
    }

    @Override
    public DisplaceDetailPresenter get() {
        // Each call yields a fresh presenter; whether the dependencies inside it are shared
        // depends only on what the providers hand back.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
