package app.injection;

import android.app.Application;

import app.contract.DisplaceDetailModel2;
import app.contract.DisplaceDetailView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.DisplaceDetailPresenter;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new DisplaceDetailPresenter per get(). The setters come from
 * DisplaceDetailPresenterMembersInjector, resolved in this package because there is no import for
 * it.
 */
public final class DisplaceDetailPresenterFactory implements b<DisplaceDetailPresenter> {
    private final a_2<DisplaceDetailModel2> modelProvider;

    private final a_2<DisplaceDetailView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Saves the providers without resolving them.
     */
    public DisplaceDetailPresenterFactory(final a_2<DisplaceDetailModel2> modelProvider,
            final a_2<DisplaceDetailView> viewProvider,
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
     * Forwards to the constructor in the same argument order.
     */
    public static DisplaceDetailPresenterFactory create(
            final a_2<DisplaceDetailModel2> modelProvider,
            final a_2<DisplaceDetailView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new DisplaceDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * One get() per provider each call, so no presenter is reused across calls.
     */
    public static DisplaceDetailPresenter newInstance(final a_2<DisplaceDetailModel2> modelProvider,
            final a_2<DisplaceDetailView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // Injected fields are not yet set while the constructor runs.
        DisplaceDetailPresenter instance = new DisplaceDetailPresenter(modelProvider.get(), viewProvider.get());
        DisplaceDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DisplaceDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value goes to injectAppManager and the d_2 value goes to injectDataManager.
        DisplaceDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        DisplaceDetailPresenterMembersInjector.injectDataManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public DisplaceDetailPresenter get() {
        // Passes the stored providers in newInstance's declared order.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
