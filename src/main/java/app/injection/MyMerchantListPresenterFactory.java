/*
 * Produces MyMerchantListPresenter objects for Dagger. A ReportModel3 and a MerchantListView are
 * resolved from providers and passed to the constructor. The error handler, application, image
 * loader and app manager are then written in through MyMerchantListPresenterMembersInjector. Each
 * get() returns a new presenter because the factory retains only providers. Member values are set
 * after construction, so they are unavailable while the presenter's constructor runs.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MyMerchantListPresenter;
import com.melridor.pos_cat.mvp.presenter.MyMerchantListPresenterMembersInjector;

import app.contract.MerchantListView;
import app.contract.ReportModel3;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class MyMerchantListPresenterFactory implements Factory<MyMerchantListPresenter> {
    /**
     * Stored as providers so that resolution happens per presenter, not when the factory is built.
     */
    private final Provider<ReportModel3> modelProvider;
    private final Provider<MerchantListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyMerchantListPresenterFactory(Provider<ReportModel3> modelProvider, Provider<MerchantListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyMerchantListPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static creation helper; equivalent to new MyMerchantListPresenterFactory with the same
     * arguments.
     */
    public static MyMerchantListPresenterFactory create(Provider<ReportModel3> modelProvider, Provider<MerchantListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyMerchantListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MyMerchantListPresenter createPresenter(Provider<ReportModel3> modelProvider, Provider<MerchantListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Calls get() once on every provider for this presenter. Model and view are resolved
        // before the presenter exists; the other four are resolved only after it is constructed.
        MyMerchantListPresenter instance = new MyMerchantListPresenter(modelProvider.get(), viewProvider.get());
        MyMerchantListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyMerchantListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyMerchantListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyMerchantListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
