/*
 * Supplies XinBankDiscountDetailPresenter instances to Dagger. Six providers are captured by the
 * factory and forwarded from get() to the static newInstance. That method constructs the presenter
 * from a ProfileModel2 and a XinBankDiscountView. It then sets four framework values through
 * XinBankDiscountDetailPresenterInjector. The factory keeps no presenter, so each request yields a
 * new one.
 */
package app.injection;

import android.app.Application;

import app.contract.ProfileModel2;
import app.contract.XinBankDiscountView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.XinBankDiscountDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.XinBankDiscountDetailPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class XinBankDiscountDetailPresenterFactory implements Factory<XinBankDiscountDetailPresenter> {
    /**
     * The ProfileModel2 and XinBankDiscountView providers feed the constructor; the other four
     * feed the inject calls that follow it.
     */
    private final Provider<ProfileModel2> modelProvider;
    private final Provider<XinBankDiscountView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataProvider;
    /**
     * The AppManager comes from this provider and the ImageLoader from dataProvider.
     */
    private final Provider<AppManager> managerProvider;



    /**
     * Only records the providers; no get() is invoked here, so a null provider is accepted until a
     * presenter is requested.
     */
    public XinBankDiscountDetailPresenterFactory(Provider<ProfileModel2> model,
            Provider<XinBankDiscountView> view,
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
     * Static shortcut that wraps the same six providers in a new factory, in constructor order.
     */
    public static XinBankDiscountDetailPresenterFactory create(Provider<ProfileModel2> modelProvider,
                                                        Provider<XinBankDiscountView> viewProvider,
                                                        Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> dataProvider,
                                                        Provider<AppManager> managerProvider) {

        return new XinBankDiscountDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }


    /**
     * Performs construction and injection in one step from the given providers, without needing a
     * factory instance.
     */
    public static XinBankDiscountDetailPresenter newInstance(Provider<ProfileModel2> modelProvider,
                                                      Provider<XinBankDiscountView> viewProvider,
                                                      Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> dataProvider,
                                                      Provider<AppManager> managerProvider) {

        // Left-to-right argument evaluation calls the model provider before the view provider, and
        // the presenter is fully constructed before any member is handed over.
        XinBankDiscountDetailPresenter instance = new XinBankDiscountDetailPresenter(modelProvider.get(), viewProvider.get());
        // The providers are called once each, in this order: error handler, application, image
        // loader, then the AppManager value via injectAppManager.
        XinBankDiscountDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        XinBankDiscountDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        XinBankDiscountDetailPresenterInjector.injectImageLoader(instance, dataProvider.get());
        XinBankDiscountDetailPresenterInjector.injectAppManager(instance, managerProvider.get());
        // An exception from any provider call leaves the method before this return, so a returned
        // presenter has been through all four inject calls.
        return instance;
    }

    @Override
    public XinBankDiscountDetailPresenter get() {
        // Builds a new presenter on each call from the providers captured at construction.
        return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }
}
