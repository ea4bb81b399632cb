package app.injection;

import android.app.Application;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.WalletTakeMoneyDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletTakeMoneyDetailPresenterInjector;

import app.contract.NoticeModel;
import app.contract.TakeMoneyDetailView;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new WalletTakeMoneyDetailPresenter per get(). Only the six sources are stored; a built
 * presenter is never reused.
 */
public final class WalletTakeMoneyDetailPresenterFactory implements b<WalletTakeMoneyDetailPresenter> {
    private final a_2<NoticeModel> modelProvider;
    private final a_2<TakeMoneyDetailView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public WalletTakeMoneyDetailPresenterFactory(a_2<NoticeModel> modelProvider, a_2<TakeMoneyDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WalletTakeMoneyDetailPresenter get() {
        // Each call reads every source again, so no two calls return the same presenter.
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same as calling the constructor. The sources are stored and none is read here.
     */
    public static WalletTakeMoneyDetailPresenterFactory create(a_2<NoticeModel> modelProvider, a_2<TakeMoneyDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new WalletTakeMoneyDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Model and view are constructor arguments. The other four are assigned after construction, so
     * they are unset inside the presenter's constructor.
     */
    public static WalletTakeMoneyDetailPresenter createPresenter(a_2<NoticeModel> modelProvider, a_2<TakeMoneyDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // Sources are read in order: model, view, error handler, application, image loader, app
        // manager. A source that throws leaves nothing returned.
        WalletTakeMoneyDetailPresenter instance = new WalletTakeMoneyDetailPresenter(modelProvider.get(), viewProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WalletTakeMoneyDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
