package app.injection;

import android.app.Application;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantPresenter_MembersInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Factory for FaceAddMerchantPresenter: FaceAddMerchantContract and FaceRecordView go to the
 * constructor, and FaceAddMerchantPresenter_MembersInjector sets four fields.
 */
public final class FaceAddMerchantPresenterFactory implements b<FaceAddMerchantPresenter> {
    private final e9.a_2<app.contract.FaceAddMerchantContract> primaryProvider;
    private final e9.a_2<app.contract.FaceRecordView> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Stores the providers without calling them.
     */
    public FaceAddMerchantPresenterFactory(
            e9.a_2<app.contract.FaceAddMerchantContract> primaryProvider,
            e9.a_2<app.contract.FaceRecordView> secondaryProvider,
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
     * Same as the constructor, with no extra logic.
     */
    public static FaceAddMerchantPresenterFactory create(
            e9.a_2<app.contract.FaceAddMerchantContract> primaryProvider,
            e9.a_2<app.contract.FaceRecordView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new FaceAddMerchantPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static FaceAddMerchantPresenter provideInstance(
            e9.a_2<app.contract.FaceAddMerchantContract> primaryProvider,
            e9.a_2<app.contract.FaceRecordView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // Fields injected below are still unset while this constructor runs, so keep construction
        // first and injection after.
        FaceAddMerchantPresenter instance = new FaceAddMerchantPresenter(primaryProvider.get(), secondaryProvider.get());
        FaceAddMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FaceAddMerchantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value is stored as the image loader.
        FaceAddMerchantPresenter_MembersInjector.injectImageLoader(instance, cacheProvider.get());
        // The d_2 value is stored as the app manager.
        FaceAddMerchantPresenter_MembersInjector.injectAppManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Every call creates a new presenter; repeated calls do not share one.
     */
    @Override
    public FaceAddMerchantPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
