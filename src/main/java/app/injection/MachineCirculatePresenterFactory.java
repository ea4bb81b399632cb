package app.injection;

import android.app.Application;

import app.contract.MachineCirculateModel2;
import app.contract.MachineCirculateView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.MachineCirculatePresenter;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new MachineCirculatePresenter per get(). Setters come from
 * MachineCirculateMembersInjector, which is referenced without an import and so resolves within
 * this package.
 */
public final class MachineCirculatePresenterFactory implements b<MachineCirculatePresenter> {
    private final a_2<MachineCirculateModel2> modelProvider;

    private final a_2<MachineCirculateView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Holds the providers unresolved.
     */
    public MachineCirculatePresenterFactory(final a_2<MachineCirculateModel2> modelProvider,
            final a_2<MachineCirculateView> viewProvider,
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
     * Static forwarder to the constructor with matching argument order.
     */
    public static MachineCirculatePresenterFactory create(
            final a_2<MachineCirculateModel2> modelProvider,
            final a_2<MachineCirculateView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new MachineCirculatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Each provider's get() runs once per call, and every call returns a separate presenter.
     */
    public static MachineCirculatePresenter newInstance(
            final a_2<MachineCirculateModel2> modelProvider,
            final a_2<MachineCirculateView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // Only model and view are present while the constructor runs; the other fields are
        // assigned below.
        MachineCirculatePresenter instance = new MachineCirculatePresenter(modelProvider.get(), viewProvider.get());
        MachineCirculateMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MachineCirculateMembersInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value goes to injectImageLoader and the d_2 value goes to injectAppManager.
        MachineCirculateMembersInjector.injectImageLoader(instance, appManagerProvider.get());
        MachineCirculateMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public MachineCirculatePresenter get() {
        // Uses the same provider order as newInstance.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
