/*
 * Creates MerchantDetailPresenter objects for Dagger, pairing a HistoryModel and a MerchantView as
 * constructor arguments. After construction, it sets the error handler, application, image loader
 * and app manager via MerchantDetailPresenterMembersInjector. The factory stores only providers,
 * so each get() yields a separate presenter. Since the four members arrive after the constructor
 * has run, code in that constructor cannot use them yet.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MerchantDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.MerchantDetailPresenterMembersInjector;

import app.contract.HistoryModel;
import app.contract.MerchantView;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MerchantDetailPresenterFactory implements Factory<MerchantDetailPresenter> {
    /**
     * Providers are kept unresolved; building the factory triggers no dependency lookup.
     */
    private final Provider<HistoryModel> modelProvider;
    private final Provider<MerchantView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MerchantDetailPresenterFactory(Provider<HistoryModel> modelProvider, Provider<MerchantView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MerchantDetailPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static counterpart of the constructor, returning a new factory over the same providers.
     */
    public static MerchantDetailPresenterFactory create(Provider<HistoryModel> modelProvider, Provider<MerchantView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MerchantDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MerchantDetailPresenter createPresenter(Provider<HistoryModel> modelProvider, Provider<MerchantView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Each provider is queried once per created presenter: model, view, then the four injected
        // members in order. Shared or fresh values depend on how each provider is bound.
        MerchantDetailPresenter instance = new MerchantDetailPresenter(modelProvider.get(), viewProvider.get());
        MerchantDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MerchantDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MerchantDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MerchantDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
