package app.injection;

import android.app.Application;

import app.contract.PerformanceDayView;
import app.contract.PerformanceModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.PerformanceDayDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformanceDayDataPresenter_MembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new PerformanceDayDataPresenter on every get(). The constructor takes model and view;
 * the four remaining fields are assigned after construction.
 */
public final class PerformanceDayDataPresenterFactory implements b<PerformanceDayDataPresenter> {
    private final a_2<PerformanceModel> modelProvider;

    private final a_2<PerformanceDayView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Only keeps the providers. No dependency is resolved at construction time.
     */
    public PerformanceDayDataPresenterFactory(final a_2<PerformanceModel> modelProvider,
            final a_2<PerformanceDayView> viewProvider,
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
     * Thin static wrapper around the constructor. The six providers must be passed in the declared
     * order.
     */
    public static PerformanceDayDataPresenterFactory create(
            final a_2<PerformanceModel> modelProvider,
            final a_2<PerformanceDayView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new PerformanceDayDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Pulls one value from each provider, constructs the presenter, then injects in the order
     * shown. The providers decide whether repeated calls return shared instances.
     */
    public static PerformanceDayDataPresenter newInstance(
            final a_2<PerformanceModel> modelProvider,
            final a_2<PerformanceDayView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // The constructor sees only model and view. The error handler, application and the other
        // two fields are assigned after it returns.
        PerformanceDayDataPresenter instance = new PerformanceDayDataPresenter(modelProvider.get(), viewProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // appManagerProvider feeds injectImageLoader, and imageLoaderProvider feeds
        // injectAppManager below. The c_2 and d_2 types must match these setter parameters.
        PerformanceDayDataPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public PerformanceDayDataPresenter get() {
        // Delegates with the stored providers in newInstance's parameter order.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
