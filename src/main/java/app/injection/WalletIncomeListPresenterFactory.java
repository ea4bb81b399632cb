package app.injection;

import android.app.Application;

import app.contract.IncomeView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Factory for WalletIncomeListPresenter: SubmitModel and IncomeView2 are passed to the
 * constructor, and four further values are injected afterwards.
 */
public final class WalletIncomeListPresenterFactory implements b<WalletIncomeListPresenter> {
    private final e9.a_2<app.contract.SubmitModel> primaryProvider;
    private final e9.a_2<IncomeView2> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Keeps the providers unresolved until get() runs.
     */
    public WalletIncomeListPresenterFactory(
            e9.a_2<app.contract.SubmitModel> primaryProvider,
            e9.a_2<IncomeView2> secondaryProvider,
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
     * Same as the constructor.
     */
    public static WalletIncomeListPresenterFactory create(
            e9.a_2<app.contract.SubmitModel> primaryProvider,
            e9.a_2<IncomeView2> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new WalletIncomeListPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static WalletIncomeListPresenter provideInstance(
            e9.a_2<app.contract.SubmitModel> primaryProvider,
            e9.a_2<IncomeView2> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // Construction precedes the four injections below, so those fields are unset during the
        // constructor.
        WalletIncomeListPresenter instance = new WalletIncomeListPresenter(primaryProvider.get(), secondaryProvider.get());
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // Here the c_2 value goes to injectAppManager, and on the next line the d_2 value goes to
        // injectRepositoryManager; this pairing differs from the sibling factories, so check it
        // against the injector's parameter types before reordering.
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectAppManager(instance, cacheProvider.get());
        com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenterMembersInjector.injectRepositoryManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Builds a new presenter per call, with no caching.
     */
    @Override
    public WalletIncomeListPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
