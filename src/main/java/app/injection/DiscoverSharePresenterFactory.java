package app.injection;

import android.app.Application;

import app.contract.DiscoverShareRepository;
import app.contract.StatusModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.DiscoverSharePresenter;
import com.melridor.pos_cat.mvp.presenter.DiscoverSharePresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates DiscoverSharePresenter with StatusModel and DiscoverShareRepository as constructor
 * arguments, then injects four shared collaborators.
 */
public final class DiscoverSharePresenterFactory implements b<DiscoverSharePresenter> {
    private final e9.a_2<StatusModel> primaryProvider;
    private final e9.a_2<DiscoverShareRepository> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Only records the providers; nothing is fetched here.
     */
    public DiscoverSharePresenterFactory(
            e9.a_2<StatusModel> primaryProvider,
            e9.a_2<DiscoverShareRepository> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Same as the constructor, kept as a static factory method.
     */
    public static DiscoverSharePresenterFactory create(
            e9.a_2<StatusModel> primaryProvider,
            e9.a_2<DiscoverShareRepository> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new DiscoverSharePresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static DiscoverSharePresenter provideInstance(
            e9.a_2<StatusModel> primaryProvider,
            e9.a_2<DiscoverShareRepository> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // The constructor executes before any injection, so it cannot see the error handler,
        // application, image loader or repository manager.
        DiscoverSharePresenter instance = new DiscoverSharePresenter(primaryProvider.get(), secondaryProvider.get());
        DiscoverSharePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DiscoverSharePresenterInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value becomes the image loader.
        DiscoverSharePresenterInjector.injectImageLoader(instance, cacheProvider.get());
        // The d_2 value becomes the repository manager.
        DiscoverSharePresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Produces a fresh, fully injected presenter on every call.
     */
    @Override
    public DiscoverSharePresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
