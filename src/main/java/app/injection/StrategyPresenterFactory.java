package app.injection;

import android.app.Application;

import app.contract.BankModel;
import app.contract.StrategyListView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.StrategyPresenter;
import com.melridor.pos_cat.mvp.presenter.StrategyPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Factory for StrategyPresenter: BankModel and StrategyListView are constructor arguments, and the
 * other four values are injected into fields afterwards.
 */
public final class StrategyPresenterFactory implements b<StrategyPresenter> {
    private final e9.a_2<BankModel> primaryProvider;
    private final e9.a_2<StrategyListView> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Stores the providers only; values are resolved lazily in get().
     */
    public StrategyPresenterFactory(
            e9.a_2<BankModel> primaryProvider,
            e9.a_2<StrategyListView> secondaryProvider,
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
     * Same as the constructor; adds nothing else.
     */
    public static StrategyPresenterFactory create(
            e9.a_2<BankModel> primaryProvider,
            e9.a_2<StrategyListView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new StrategyPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static StrategyPresenter provideInstance(
            e9.a_2<BankModel> primaryProvider,
            e9.a_2<StrategyListView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // Built before injection, so the constructor must not depend on the fields set on the next
        // four lines.
        StrategyPresenter instance = new StrategyPresenter(primaryProvider.get(), secondaryProvider.get());
        StrategyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        StrategyPresenterInjector.injectApplication(instance, applicationProvider.get());
        StrategyPresenterInjector.injectImageLoader(instance, cacheProvider.get());
        // The d_2 value is passed as the repository manager here.
        StrategyPresenterInjector.injectRepositoryManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * No instance is reused; each call constructs and injects a new presenter.
     */
    @Override
    public StrategyPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
