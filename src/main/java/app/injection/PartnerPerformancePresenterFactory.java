/*
 * Constructs PartnerPerformancePresenter objects from a PeriodModel and a PerformanceView supplied
 * by providers. Each one is then completed with PartnerPerformancePresenterInjector, which
 * receives the error handler, application, image loader and app manager. The constructor or create
 * captures the six providers once, and get forwards them to the static newInstance that does the
 * work.
 */
package app.injection;

import android.app.Application;

import app.contract.PerformanceView;
import app.contract.PeriodModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PartnerPerformancePresenter;
import com.melridor.pos_cat.mvp.presenter.PartnerPerformancePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * As a Dagger Factory, its get is how the graph obtains a presenter; the class keeps only the
 * final providers.
 */
public final class PartnerPerformancePresenterFactory implements Factory<PartnerPerformancePresenter> {
    private final Provider<PeriodModel> modelProvider;

    private final Provider<PerformanceView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * There are no null checks, so a null provider is stored and fails only when get is first
     * called.
     */
    public PartnerPerformancePresenterFactory(final Provider<PeriodModel> modelProvider,
            final Provider<PerformanceView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PartnerPerformancePresenterFactory create(final Provider<PeriodModel> modelProvider,
            final Provider<PerformanceView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new PartnerPerformancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static and independent of any factory object; each call consumes one value from each of the
     * six providers.
     */
    public static PartnerPerformancePresenter newInstance(final Provider<PeriodModel> modelProvider,
            final Provider<PerformanceView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        // The constructor requires the model and view, and they are fetched in that order, left to
        // right.
        PartnerPerformancePresenter instance = new PartnerPerformancePresenter(modelProvider.get(), viewProvider.get());
        // These injector calls come after construction, so the four values are unset while the
        // constructor body runs.
        PartnerPerformancePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PartnerPerformancePresenterInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader value from imageLoaderProvider goes to injectImageLoader. The AppManager
        // value from appManagerProvider goes to injectAppManager on the next line.
        PartnerPerformancePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PartnerPerformancePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // Reached only when every provider call succeeded; otherwise the exception propagates and
        // the instance is dropped.
        return instance;
    }

    @Override
    public PartnerPerformancePresenter get() {
        // Always returns a new presenter, since newInstance calls new every time.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
