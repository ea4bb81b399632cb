package app.injection;

import android.app.Application;

import app.contract.PerformanceView;
import app.contract.PeriodModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PartnerPerformancePresenter;
import com.melridor.pos_cat.mvp.presenter.PartnerPerformancePresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new presenter on each get() call. Model and view go through the constructor; the other
 * four values are set through PartnerPerformancePresenterInjector.
 */
public final class PartnerPerformancePresenterFactory implements b<PartnerPerformancePresenter> {
    private final a_2<PeriodModel> modelProvider;

    private final a_2<PerformanceView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Stores the six providers without calling them. Resolution waits until get().
     */
    public PartnerPerformancePresenterFactory(final a_2<PeriodModel> modelProvider,
            final a_2<PerformanceView> viewProvider,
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
     * Forwards to the constructor unchanged. Keep the parameter order aligned with the constructor
     * and newInstance.
     */
    public static PartnerPerformancePresenterFactory create(final a_2<PeriodModel> modelProvider,
            final a_2<PerformanceView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new PartnerPerformancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Each provider's get() is called once per presenter. Two calls therefore yield two presenters
     * that share whatever those providers return.
     */
    public static PartnerPerformancePresenter newInstance(final a_2<PeriodModel> modelProvider,
            final a_2<PerformanceView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // Injected fields are still unset inside this constructor, because they are assigned only
        // after it returns.
        PartnerPerformancePresenter instance = new PartnerPerformancePresenter(modelProvider.get(), viewProvider.get());
        PartnerPerformancePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PartnerPerformancePresenterInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value from appManagerProvider goes to injectImageLoader. The d_2 value from
        // imageLoaderProvider goes to injectRepositoryManager on the next line.
        PartnerPerformancePresenterInjector.injectImageLoader(instance, appManagerProvider.get());
        PartnerPerformancePresenterInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public PartnerPerformancePresenter get() {
        // Argument order must stay the same as the newInstance parameters.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
