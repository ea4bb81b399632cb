/*
 * Builds WalletIncomeListDetailPresenter objects for Dagger. The factory holds six providers, and
 * its get() passes them to the static newInstance. That method constructs the presenter from the
 * WalletIncomeListDetailModel2 and WalletIncomeListDetailView values. It then completes the
 * presenter through WalletIncomeListDetailPresenterMembersInjector with an error handler, the
 * Application, an ImageLoader and an AppManager. Construction always precedes injection, and each
 * get() returns a separate presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.WalletIncomeListDetailModel2;
import app.contract.WalletIncomeListDetailView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * 钱包收益列表详情
 */
public final class WalletIncomeListDetailPresenterFactory implements Factory<WalletIncomeListDetailPresenter> {
    /**
     * The model and view providers are consumed by the presenter constructor; the remaining four
     * supply members set after construction.
     */
    private final Provider<WalletIncomeListDetailModel2> modelProvider;
    private final Provider<WalletIncomeListDetailView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataProvider;
    /**
     * This provider supplies the AppManager; the ImageLoader comes from dataProvider.
     */
    private final Provider<AppManager> managerProvider;

    /**
     * Stores the providers only, so no dependency is resolved while the factory is being created;
     * a null provider surfaces later as a NullPointerException in get().
     */
    public WalletIncomeListDetailPresenterFactory(Provider<WalletIncomeListDetailModel2> model,
                                                      Provider<WalletIncomeListDetailView> view,
                                                      Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                      Provider<Application> application,
                                                      Provider<ImageLoader> data,
                                                      Provider<AppManager> manager) {
        this.modelProvider = model;
        this.viewProvider = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = application;
        this.dataProvider = data;
        this.managerProvider = manager;
    }


    /**
     * Static creation method equivalent to calling the constructor with the same providers in the
     * same order.
     */
    public static WalletIncomeListDetailPresenterFactory create(Provider<WalletIncomeListDetailModel2> modelProvider,
                                                                    Provider<WalletIncomeListDetailView> viewProvider,
                                                                    Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                    Provider<Application> applicationProvider,
                                                                    Provider<ImageLoader> dataProvider,
                                                                    Provider<AppManager> managerProvider) {

        return new WalletIncomeListDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }


    /**
     * Static, so a presenter can be produced from any set of providers without a factory instance;
     * each provider is called exactly once per invocation.
     */
    public static WalletIncomeListDetailPresenter newInstance(Provider<WalletIncomeListDetailModel2> modelProvider,
                                                                  Provider<WalletIncomeListDetailView> viewProvider,
                                                                  Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                  Provider<Application> applicationProvider,
                                                                  Provider<ImageLoader> dataProvider,
                                                                  Provider<AppManager> managerProvider) {

        // The model provider is called before the view provider because of left-to-right argument
        // evaluation, and the constructor returns before any member is injected.
        WalletIncomeListDetailPresenter instance = new WalletIncomeListDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is called once, in this order: error handler, application, ImageLoader
        // value, AppManager value.
        WalletIncomeListDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        WalletIncomeListDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // injectImageLoader receives the ImageLoader value and injectAppManager receives the
        // AppManager value.
        WalletIncomeListDetailPresenterMembersInjector.injectImageLoader(instance, dataProvider.get());
        WalletIncomeListDetailPresenterMembersInjector.injectAppManager(instance, managerProvider.get());
        // Only reached once all six provider calls succeeded; an exception from any of them
        // propagates and no presenter is returned.
        return instance;
    }

    @Override
    public WalletIncomeListDetailPresenter get() {
        // Delegates to newInstance with the stored providers, so every call yields a new presenter
        // and nothing is kept between calls.
        return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }
}
