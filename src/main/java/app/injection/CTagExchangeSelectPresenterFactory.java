/*
 * Creates CTagExchangeSelectPresenter objects on demand for Dagger. Six providers are stored when
 * the factory is made, and get() passes them to the static newInstance. That method builds the
 * presenter from the ExchangeSelectModel and CTagExchangeSelectView values. It then fills four
 * framework members through CTagExchangeSelectPresenterInjector. No presenter is cached, so every
 * get() yields a new one and calls each provider again.
 */
package app.injection;

import android.app.Application;

import app.contract.ExchangeSelectModel;
import app.contract.CTagExchangeSelectView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CTagExchangeSelectPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class CTagExchangeSelectPresenterFactory implements Factory<CTagExchangeSelectPresenter> {
    /**
     * The first two providers supply constructor arguments, and the remaining four supply values
     * injected after construction.
     */
    private final Provider<ExchangeSelectModel> modelProvider;
    private final Provider<CTagExchangeSelectView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataProvider;
    private final Provider<AppManager> managerProvider;



    /**
     * Only records the providers; their get() methods are not invoked until a presenter is
     * requested.
     */
    public CTagExchangeSelectPresenterFactory(Provider<ExchangeSelectModel> model,
            Provider<CTagExchangeSelectView> view,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> application,
            Provider<ImageLoader> data,
            Provider<AppManager> manager){
        this.modelProvider = model;
        this.viewProvider = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = application;
        this.dataProvider = data;
        this.managerProvider = manager;
    }


    /**
     * Static factory method equivalent to calling the constructor with the same six providers in
     * the same order.
     */
    public static CTagExchangeSelectPresenterFactory create(Provider<ExchangeSelectModel> modelProvider,
            Provider<CTagExchangeSelectView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataProvider,
            Provider<AppManager> managerProvider) {

        return new CTagExchangeSelectPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }


    /**
     * Callable without a factory object; it resolves every dependency from the given providers and
     * returns a fully injected presenter.
     */
    public static CTagExchangeSelectPresenter newInstance(Provider<ExchangeSelectModel> modelProvider,
            Provider<CTagExchangeSelectView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataProvider,
            Provider<AppManager> managerProvider) {

        // The model value is obtained before the view value because arguments are evaluated left
        // to right; the four injected members are still unset by this method while the constructor
        // runs.
        CTagExchangeSelectPresenter instance = new CTagExchangeSelectPresenter(modelProvider.get(), viewProvider.get());
        // The providers are called once each, in this order: error handler, application,
        // ImageLoader value, AppManager value.
        CTagExchangeSelectPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        CTagExchangeSelectPresenterInjector.injectApplication(instance, applicationProvider.get());
        // injectImageLoader receives the ImageLoader value and injectAppManager receives the
        // AppManager value.
        CTagExchangeSelectPresenterInjector.injectImageLoader(instance, dataProvider.get());
        CTagExchangeSelectPresenterInjector.injectAppManager(instance, managerProvider.get());
        // Reached only when all six provider calls succeeded; an exception from any of them
        // propagates to the caller.
        return instance;
    }

    @Override
    public CTagExchangeSelectPresenter get() {
        // Delegates to newInstance with this factory's stored providers, so the result is a new
        // presenter each time.
        return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }
}
