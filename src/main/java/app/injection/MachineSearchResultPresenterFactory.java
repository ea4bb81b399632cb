/*
 * Makes MachineSearchResultPresenter instances from six providers. provideInstance builds the
 * presenter from a MachineSearchResultContract and a MachineSearchRepository.
 * MachineSearchResultMembersInjector then assigns the remaining four values straight to the
 * presenter's mErrorHandler, application, imageLoader and appManager fields. get() feeds the
 * stored providers into provideInstance, and nothing is cached between calls.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineSearchRepository;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Serves as a Provider<MachineSearchResultPresenter>, because dagger.internal.Factory extends
 * javax.inject.Provider.
 */
public final class MachineSearchResultPresenterFactory implements Factory<MachineSearchResultPresenter> {
    private final Provider<app.contract.MachineSearchResultContract> primaryProvider;
    private final Provider<MachineSearchRepository> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers only; nothing is fetched until a presenter is requested.
     */
    public MachineSearchResultPresenterFactory(
            Provider<app.contract.MachineSearchResultContract> primaryProvider,
            Provider<MachineSearchRepository> secondaryProvider,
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
     * Returns a fresh factory per call, holding the same provider references passed in.
     */
    public static MachineSearchResultPresenterFactory create(
            Provider<app.contract.MachineSearchResultContract> primaryProvider,
            Provider<MachineSearchRepository> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MachineSearchResultPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Fetches the six values in parameter order, one get() each, so providers with side effects
     * run in that sequence.
     */
    public static MachineSearchResultPresenter provideInstance(
            Provider<app.contract.MachineSearchResultContract> primaryProvider,
            Provider<MachineSearchRepository> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor runs before any field below is set, so the presenter's constructor
        // cannot rely on the error handler, application, ImageLoader or AppManager values.
        MachineSearchResultPresenter instance = new MachineSearchResultPresenter(primaryProvider.get(), secondaryProvider.get());
        // The injector writes mErrorHandler and the other three fields directly from another
        // package, so those presenter fields must stay public for this to compile.
        MachineSearchResultMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Each of the four injector calls writes a different field, so no call overwrites the
        // value set by another.
        MachineSearchResultMembersInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value lands in the presenter's imageLoader field; see injectImageLoader.
        MachineSearchResultMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value lands in the presenter's appManager field; see injectAppManager.
        MachineSearchResultMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Each call returns a new, fully injected presenter; any sharing of its dependencies comes
     * from the providers, not from this class.
     */
    @Override
    public MachineSearchResultPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
