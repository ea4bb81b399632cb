/*
 * Builds BindBusinessPresenter objects for the Dagger graph from six Providers. The model and view
 * go into the presenter's constructor, and the error handler, application, image loader and app
 * manager are handed over afterwards through BindBusinessPresenterInjector. The constructor or
 * create captures the providers once, and each get call passes them to the static newInstance,
 * which does the actual assembly.
 */
package app.injection;

import android.app.Application;

import app.contract.CodeQueryModel;
import app.contract.SubmitView2;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.BindBusinessPresenter;
import com.melridor.pos_cat.mvp.presenter.BindBusinessPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class BindBusinessPresenterFactory implements Factory<BindBusinessPresenter> {
    private final Provider<CodeQueryModel> modelProvider;

    private final Provider<SubmitView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores each provider as given without checking it, so a null provider fails with a
     * NullPointerException only later, when get reaches its get call.
     */
    public BindBusinessPresenterFactory(final Provider<CodeQueryModel> modelProvider,
            final Provider<SubmitView2> viewProvider,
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

    public static BindBusinessPresenterFactory create(final Provider<CodeQueryModel> modelProvider,
            final Provider<SubmitView2> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new BindBusinessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static, so a caller that holds the providers can build a presenter without a factory object;
     * it calls get on each provider exactly once.
     */
    public static BindBusinessPresenter newInstance(final Provider<CodeQueryModel> modelProvider,
            final Provider<SubmitView2> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        BindBusinessPresenter instance = new BindBusinessPresenter(modelProvider.get(), viewProvider.get());
        // Member injection runs only after the constructor returns, so the presenter's constructor
        // body runs before these four values are handed over.
        BindBusinessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BindBusinessPresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value from imageLoaderProvider goes to injectImageLoader. The AppManager
        // value from appManagerProvider goes to injectAppManager.
        BindBusinessPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BindBusinessPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    @Override
    public BindBusinessPresenter get() {
        // Every call builds a new presenter with new; whether its dependencies are shared depends
        // on what the providers return.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
