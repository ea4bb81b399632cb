package app.injection;

import android.app.Application;

import app.contract.TradeDetailView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates TransactionDetailPresenter from OverviewModel and TradeDetailView, then fills four
 * fields through TransactionDetailPresenterMembersInjector.
 */
public final class TransactionDetailPresenterFactory implements b<TransactionDetailPresenter> {
    private final e9.a_2<app.contract.OverviewModel> primaryProvider;
    private final e9.a_2<TradeDetailView> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Holds the providers; none is invoked until get().
     */
    public TransactionDetailPresenterFactory(
            e9.a_2<app.contract.OverviewModel> primaryProvider,
            e9.a_2<TradeDetailView> secondaryProvider,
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
     * Same as the constructor, with no caching layered on top.
     */
    public static TransactionDetailPresenterFactory create(
            e9.a_2<app.contract.OverviewModel> primaryProvider,
            e9.a_2<TradeDetailView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new TransactionDetailPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static TransactionDetailPresenter provideInstance(
            e9.a_2<app.contract.OverviewModel> primaryProvider,
            e9.a_2<TradeDetailView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // Field injection follows construction, so these four fields are unset inside the
        // presenter's constructor.
        TransactionDetailPresenter instance = new TransactionDetailPresenter(primaryProvider.get(), secondaryProvider.get());
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value is stored as the image loader.
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectImageLoader(instance, cacheProvider.get());
        // The d_2 value is stored as the app manager.
        com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Each call returns a distinct presenter and re-queries all six providers, so provider scoping
     * alone decides what is shared.
     */
    @Override
    public TransactionDetailPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
