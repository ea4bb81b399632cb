/*
 * Builds MachineCirculatePresenter objects. Values from the MachineCirculateModel2 and
 * MachineCirculateView providers go into the constructor, and MachineCirculatePresenterInjector
 * then hands over the error handler, application, image loader and app manager. The constructor or
 * create captures the providers once, and each get call feeds them to the static newInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineCirculateModel2;
import app.contract.MachineCirculateView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineCirculatePresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * The six final providers are the whole state; no presenter is cached between get calls.
 */
public final class MachineCirculatePresenterFactory implements Factory<MachineCirculatePresenter> {
    private final Provider<MachineCirculateModel2> modelProvider;

    private final Provider<MachineCirculateView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the references as passed; nothing here calls get, so no dependency is created until a
     * presenter is requested.
     */
    public MachineCirculatePresenterFactory(final Provider<MachineCirculateModel2> modelProvider,
            final Provider<MachineCirculateView> viewProvider,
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
     * Calls the constructor with its arguments in the same order.
     */
    public static MachineCirculatePresenterFactory create(
            final Provider<MachineCirculateModel2> modelProvider,
            final Provider<MachineCirculateView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new MachineCirculatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Draws exactly one value from every provider, in the order model, view, error handler,
     * application, image loader, app manager.
     */
    public static MachineCirculatePresenter newInstance(
            final Provider<MachineCirculateModel2> modelProvider,
            final Provider<MachineCirculateView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        MachineCirculatePresenter instance = new MachineCirculatePresenter(modelProvider.get(), viewProvider.get());
        // Runs after the constructor, so these four dependencies are absent while the presenter's
        // constructor body executes.
        MachineCirculatePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineCirculatePresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value goes to injectImageLoader and the AppManager value goes to injectAppManager.
        MachineCirculatePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MachineCirculatePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // Reached only if every provider call and injector call completed; an exception earlier
        // leaves the caller with no instance.
        return instance;
    }

    @Override
    public MachineCirculatePresenter get() {
        // A new presenter comes back on every call, so two calls never return the same object.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
