package app.injection;

import android.app.Application;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MyMerchantListPresenter;
import com.melridor.pos_cat.mvp.presenter.MyMerchantListPresenterMembersInjector;

import app.contract.MerchantListView;
import app.contract.ReportModel3;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Creates a fresh MyMerchantListPresenter on every get(). The six sources are kept, and no
 * presenter is ever kept.
 */
public final class MyMerchantListPresenterFactory implements b<MyMerchantListPresenter> {
    private final a_2<ReportModel3> modelProvider;
    private final a_2<MerchantListView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public MyMerchantListPresenterFactory(a_2<ReportModel3> modelProvider, a_2<MerchantListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyMerchantListPresenter get() {
        // All sources are read again per call, giving a new presenter each time.
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Matches the constructor. It only stores the sources; nothing is read until get() runs.
     */
    public static MyMerchantListPresenterFactory create(a_2<ReportModel3> modelProvider, a_2<MerchantListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new MyMerchantListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only model and view go through the constructor. The remaining four fields are written
     * afterwards, so the constructor must not use them.
     */
    public static MyMerchantListPresenter createPresenter(a_2<ReportModel3> modelProvider, a_2<MerchantListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // Order of reads is model, view, then error handler, application, image loader, app
        // manager. A throwing source stops the build with no presenter.
        MyMerchantListPresenter instance = new MyMerchantListPresenter(modelProvider.get(), viewProvider.get());
        MyMerchantListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyMerchantListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyMerchantListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyMerchantListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
