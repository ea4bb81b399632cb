package app.injection;

import android.app.Application;

import app.contract.HFMerchantRecordDetailModel2;
import app.contract.HFMerchantRecordDetailView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordDetailPresenter;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Factory for HFMerchantRecordDetailPresenter: HFMerchantRecordDetailModel2 and
 * HFMerchantRecordDetailView are passed to the constructor, and
 * HFMerchantRecordDetailPresenterMembersInjector fills four fields afterwards.
 */
public final class HFMerchantRecordDetailPresenterFactory implements b<HFMerchantRecordDetailPresenter> {
    private final e9.a_2<HFMerchantRecordDetailModel2> primaryProvider;
    private final e9.a_2<HFMerchantRecordDetailView> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Stores the six providers; no values are obtained yet.
     */
    public HFMerchantRecordDetailPresenterFactory(
            e9.a_2<HFMerchantRecordDetailModel2> primaryProvider,
            e9.a_2<HFMerchantRecordDetailView> secondaryProvider,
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
     * Same as the constructor, without caching or checks.
     */
    public static HFMerchantRecordDetailPresenterFactory create(
            e9.a_2<HFMerchantRecordDetailModel2> primaryProvider,
            e9.a_2<HFMerchantRecordDetailView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new HFMerchantRecordDetailPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static HFMerchantRecordDetailPresenter provideInstance(
            e9.a_2<HFMerchantRecordDetailModel2> primaryProvider,
            e9.a_2<HFMerchantRecordDetailView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // The constructor runs before injection, so the four fields set below are still unset
        // inside it.
        HFMerchantRecordDetailPresenter instance = new HFMerchantRecordDetailPresenter(primaryProvider.get(), secondaryProvider.get());
        HFMerchantRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HFMerchantRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value is stored as the image loader.
        HFMerchantRecordDetailPresenterMembersInjector.injectImageLoader(instance, cacheProvider.get());
        // The d_2 value is stored as the app manager.
        HFMerchantRecordDetailPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Returns a newly built and injected presenter every time, never a shared one.
     */
    @Override
    public HFMerchantRecordDetailPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
