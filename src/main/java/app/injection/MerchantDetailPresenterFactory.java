package app.injection;

import android.app.Application;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MerchantDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantDetailPresenterMembersInjector;

import app.contract.HistoryModel;
import app.contract.MerchantView;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates a fresh MerchantDetailPresenter on every get(). Only the sources are held; no presenter
 * is ever cached.
 */
public final class MerchantDetailPresenterFactory implements b<MerchantDetailPresenter> {
    private final a_2<HistoryModel> modelProvider;
    private final a_2<MerchantView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public MerchantDetailPresenterFactory(a_2<HistoryModel> modelProvider, a_2<MerchantView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MerchantDetailPresenter get() {
        // Sources are read anew each time, so repeated calls never share a presenter.
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same effect as the constructor. Storing the sources reads none of them.
     */
    public static MerchantDetailPresenterFactory create(a_2<HistoryModel> modelProvider, a_2<MerchantView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new MerchantDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Model and view are passed to the constructor. The other four are assigned only afterwards
     * and are still unset while the constructor runs.
     */
    public static MerchantDetailPresenter createPresenter(a_2<HistoryModel> modelProvider, a_2<MerchantView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // Read order is model, view, error handler, application, image loader, app manager. A
        // source that throws means no presenter is returned.
        MerchantDetailPresenter instance = new MerchantDetailPresenter(modelProvider.get(), viewProvider.get());
        MerchantDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MerchantDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MerchantDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MerchantDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
