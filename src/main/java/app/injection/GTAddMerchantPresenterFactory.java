package app.injection;

import android.app.Application;

import app.contract.MerchantApplyModel;
import app.contract.CityPickerView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new GTAddMerchantPresenter on every get(). The constructor takes model and view, and
 * four setters follow.
 */
public final class GTAddMerchantPresenterFactory implements b<GTAddMerchantPresenter> {
    private final a_2<MerchantApplyModel> modelProvider;

    private final a_2<CityPickerView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Keeps the six providers; nothing is fetched until get().
     */
    public GTAddMerchantPresenterFactory(final a_2<MerchantApplyModel> modelProvider,
            final a_2<CityPickerView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Passes through to the constructor. Keep the argument order consistent.
     */
    public static GTAddMerchantPresenterFactory create(
            final a_2<MerchantApplyModel> modelProvider,
            final a_2<CityPickerView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new GTAddMerchantPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Calls each provider's get() once per presenter built, so repeated calls give distinct
     * presenters.
     */
    public static GTAddMerchantPresenter newInstance(final a_2<MerchantApplyModel> modelProvider,
            final a_2<CityPickerView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // The four injected fields are still unset inside this constructor.
        GTAddMerchantPresenter instance = new GTAddMerchantPresenter(modelProvider.get(), viewProvider.get());
        GTAddMerchantPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GTAddMerchantPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // This factory passes the c_2 value to injectAppManager and the d_2 value to
        // injectRepositoryManager.
        GTAddMerchantPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        GTAddMerchantPresenterMembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public GTAddMerchantPresenter get() {
        // Forwards the stored providers in newInstance's order.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
