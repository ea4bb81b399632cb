package app.injection;

import android.app.Application;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.GTAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantSignPresenterMembersInjector;

import contract.GTAddMerchantSignModel;
import contract.GTAddMerchantSignView;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new GTAddMerchantSignPresenter on every get(); only the six sources are kept, and a
 * built presenter is never stored or reused.
 */
public final class GTAddMerchantSignPresenterFactory implements b<GTAddMerchantSignPresenter> {
    private final a_2<GTAddMerchantSignModel> modelProvider;
    private final a_2<GTAddMerchantSignView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public GTAddMerchantSignPresenterFactory(a_2<GTAddMerchantSignModel> modelProvider, a_2<GTAddMerchantSignView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public GTAddMerchantSignPresenter get() {
        // Every source is read again on each call, so two calls return two distinct presenters.
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same as the constructor. The sources are only stored here, so nothing is read or built until
     * get() is called.
     */
    public static GTAddMerchantSignPresenterFactory create(a_2<GTAddMerchantSignModel> modelProvider, a_2<GTAddMerchantSignView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new GTAddMerchantSignPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Model and view go into the constructor. The other four are set afterwards, so the
     * presenter's constructor must not use them: they are still unset there.
     */
    public static GTAddMerchantSignPresenter createPresenter(a_2<GTAddMerchantSignModel> modelProvider, a_2<GTAddMerchantSignView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // Sources are read in this order: model, view, error handler, application, image loader,
        // app manager. If any read throws, no presenter is returned.
        GTAddMerchantSignPresenter instance = new GTAddMerchantSignPresenter(modelProvider.get(), viewProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GTAddMerchantSignPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
