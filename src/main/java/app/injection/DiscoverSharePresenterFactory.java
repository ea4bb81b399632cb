/*
 * Assembles a DiscoverSharePresenter for a Dagger graph from six providers. get() forwards the
 * stored providers to the static provideInstance. That method pulls a StatusModel and a
 * DiscoverShareRepository for the constructor, then hands the error handler, application, image
 * loader and app manager to DiscoverSharePresenterInjector. Construction has to come first because
 * every injector call takes the finished instance. No presenter is kept, so each get() returns a
 * new one.
 */
package app.injection;

import android.app.Application;

import app.contract.DiscoverShareRepository;
import app.contract.StatusModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DiscoverSharePresenter;
import com.melridor.pos_cat.mvp.presenter.DiscoverSharePresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * Being a dagger.internal.Factory, this class is also a javax.inject.Provider of the presenter and
 * can stand in wherever one is expected.
 */
public final class DiscoverSharePresenterFactory implements Factory<DiscoverSharePresenter> {
    private final Provider<StatusModel> primaryProvider;
    private final Provider<DiscoverShareRepository> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them or checking for null; a null provider surfaces
     * only later, as a NullPointerException inside get().
     */
    public DiscoverSharePresenterFactory(
            Provider<StatusModel> primaryProvider,
            Provider<DiscoverShareRepository> secondaryProvider,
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

    public static DiscoverSharePresenterFactory create(
            Provider<StatusModel> primaryProvider,
            Provider<DiscoverShareRepository> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new DiscoverSharePresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls each provider's get() once, in parameter order, so six values are fetched for every
     * presenter built.
     */
    public static DiscoverSharePresenter provideInstance(
            Provider<StatusModel> primaryProvider,
            Provider<DiscoverShareRepository> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The presenter's constructor sees only these two arguments; the four values injected
        // below are still unset while it runs.
        DiscoverSharePresenter instance = new DiscoverSharePresenter(primaryProvider.get(), secondaryProvider.get());
        DiscoverSharePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DiscoverSharePresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value becomes the image loader.
        DiscoverSharePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value becomes the repository manager.
        DiscoverSharePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Each call builds and injects a fresh presenter; whether its dependencies are shared with
     * other presenters depends only on what the providers return.
     */
    @Override
    public DiscoverSharePresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
