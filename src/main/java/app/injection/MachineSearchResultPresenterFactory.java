package app.injection;

import android.app.Application;

import app.contract.MachineSearchRepository;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds MachineSearchResultPresenter from six providers: two go to the constructor, four are set
 * on fields after construction.
 */
public final class MachineSearchResultPresenterFactory implements b<MachineSearchResultPresenter> {
    private final e9.a_2<app.contract.MachineSearchResultContract> primaryProvider;
    private final e9.a_2<MachineSearchRepository> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Only stores the providers; nothing is fetched until get() is called.
     */
    public MachineSearchResultPresenterFactory(
            e9.a_2<app.contract.MachineSearchResultContract> primaryProvider,
            e9.a_2<MachineSearchRepository> secondaryProvider,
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
     * Static entry point that is the same as calling the constructor; it adds no checks and no
     * caching.
     */
    public static MachineSearchResultPresenterFactory create(
            e9.a_2<app.contract.MachineSearchResultContract> primaryProvider,
            e9.a_2<MachineSearchRepository> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new MachineSearchResultPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static MachineSearchResultPresenter provideInstance(
            e9.a_2<app.contract.MachineSearchResultContract> primaryProvider,
            e9.a_2<MachineSearchRepository> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // The constructor runs before any field below is set, so the presenter's constructor
        // cannot rely on the error handler, application, c_2 or d_2 values.
        MachineSearchResultPresenter instance = new MachineSearchResultPresenter(primaryProvider.get(), secondaryProvider.get());
        MachineSearchResultMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineSearchResultMembersInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value lands in the presenter's imageLoader field; see injectCache.
        MachineSearchResultMembersInjector.injectCache(instance, cacheProvider.get());
        // The d_2 value lands in the presenter's appManager field; see injectDataManager.
        MachineSearchResultMembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Every call yields a fresh presenter and asks each provider for a value again; nothing is
     * cached here.
     */
    @Override
    public MachineSearchResultPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
