package app.injection;

import android.app.Application;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.IdentifyPresenter;
import com.melridor.pos_cat.mvp.presenter.IdentifyPresenterMembersInjector;

import app.contract.OcrView2;
import app.contract.SettingsModel2;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new IdentifyPresenter on every get(); the six sources are held, but a built presenter
 * is never cached.
 */
public final class IdentifyPresenterFactory implements b<IdentifyPresenter> {
    private final a_2<SettingsModel2> modelProvider;
    private final a_2<OcrView2> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public IdentifyPresenterFactory(a_2<SettingsModel2> modelProvider, a_2<OcrView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public IdentifyPresenter get() {
        // Each call reads all sources again and returns a distinct presenter.
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Equivalent to the constructor. It only stores the sources and builds nothing yet.
     */
    public static IdentifyPresenterFactory create(a_2<SettingsModel2> modelProvider, a_2<OcrView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new IdentifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only model and view reach the constructor. The other four fields are written after it
     * returns, so the constructor cannot rely on them.
     */
    public static IdentifyPresenter createPresenter(a_2<SettingsModel2> modelProvider, a_2<OcrView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // Reads happen in order: model, view, then the four injected values. A throwing source
        // aborts the build.
        IdentifyPresenter instance = new IdentifyPresenter(modelProvider.get(), viewProvider.get());
        IdentifyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        IdentifyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        IdentifyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        IdentifyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
