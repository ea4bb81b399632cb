/*
 * Creates HFMerchantRecordDetailPresenter objects for dependency injection. Through get() or the
 * static provideInstance, it builds the presenter from an HFMerchantRecordDetailModel2 and an
 * HFMerchantRecordDetailView. It then finishes the presenter with four calls to
 * HFMerchantRecordDetailPresenterMembersInjector carrying the error handler, application, image
 * loader and app manager. The order is fixed: construction, then injection, then return. The
 * factory keeps its six providers for its lifetime and builds a new presenter on every request.
 */
package app.injection;

import android.app.Application;

import app.contract.HFMerchantRecordDetailModel2;
import app.contract.HFMerchantRecordDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordDetailPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

/**
 * HFMerchantRecordDetailPresenterMembersInjector is not imported, so Java resolves it in this
 * class's own package, app.injection.
 */
public final class HFMerchantRecordDetailPresenterFactory implements Factory<HFMerchantRecordDetailPresenter> {
    private final Provider<HFMerchantRecordDetailModel2> primaryProvider;
    private final Provider<HFMerchantRecordDetailView> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given, without null checks or early calls.
     */
    public HFMerchantRecordDetailPresenterFactory(
            Provider<HFMerchantRecordDetailModel2> primaryProvider,
            Provider<HFMerchantRecordDetailView> secondaryProvider,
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
     * Equivalent to the constructor and returns a new factory on every call.
     */
    public static HFMerchantRecordDetailPresenterFactory create(
            Provider<HFMerchantRecordDetailModel2> primaryProvider,
            Provider<HFMerchantRecordDetailView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HFMerchantRecordDetailPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static HFMerchantRecordDetailPresenter provideInstance(
            Provider<HFMerchantRecordDetailModel2> primaryProvider,
            Provider<HFMerchantRecordDetailView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Six provider calls happen per presenter, starting with these two, which supply the only
        // values the constructor receives.
        HFMerchantRecordDetailPresenter instance = new HFMerchantRecordDetailPresenter(primaryProvider.get(), secondaryProvider.get());
        // Runs only after the constructor returns, since it needs the instance; an exception from
        // any later provider propagates and the unfinished presenter is lost.
        HFMerchantRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HFMerchantRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value is stored as the image loader.
        HFMerchantRecordDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value is stored as the app manager.
        HFMerchantRecordDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Delegates with the stored providers, so a presenter from get() is wired exactly like one
     * from provideInstance.
     */
    @Override
    public HFMerchantRecordDetailPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
