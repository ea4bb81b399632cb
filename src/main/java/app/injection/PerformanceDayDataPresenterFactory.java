/*
 * Builds PerformanceDayDataPresenter objects. Values from the PerformanceModel and
 * PerformanceDayView providers go into the constructor, then
 * PerformanceDayDataPresenter_MembersInjector gives the new instance its error handler,
 * application, image loader and app manager. The constructor or create captures the six providers
 * once, and each get call passes them to the static newInstance, which fetches one value from
 * each.
 */
package app.injection;

import android.app.Application;

import app.contract.PerformanceDayView;
import app.contract.PerformanceModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.PerformanceDayDataPresenter;
import com.melridor.pos_cat.mvp.presenter.PerformanceDayDataPresenter_MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Holds no state apart from its final providers, so repeated get calls never share a presenter
 * object.
 */
public final class PerformanceDayDataPresenterFactory implements Factory<PerformanceDayDataPresenter> {
    private final Provider<PerformanceModel> modelProvider;

    private final Provider<PerformanceDayView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; no dependency is requested until a presenter is built.
     */
    public PerformanceDayDataPresenterFactory(final Provider<PerformanceModel> modelProvider,
            final Provider<PerformanceDayView> viewProvider,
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

    /**
     * Delegates straight to the constructor with the arguments in the same order.
     */
    public static PerformanceDayDataPresenterFactory create(
            final Provider<PerformanceModel> modelProvider,
            final Provider<PerformanceDayView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new PerformanceDayDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static, so a presenter can be assembled from providers alone.
     */
    public static PerformanceDayDataPresenter newInstance(
            final Provider<PerformanceModel> modelProvider,
            final Provider<PerformanceDayView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        // The model is fetched before the view, since Java evaluates constructor arguments left to
        // right.
        PerformanceDayDataPresenter instance = new PerformanceDayDataPresenter(modelProvider.get(), viewProvider.get());
        // Member injection follows construction, so the presenter's constructor runs before these
        // four dependencies are set.
        PerformanceDayDataPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // imageLoaderProvider feeds injectImageLoader, and appManagerProvider feeds
        // injectAppManager below. The ImageLoader and AppManager types must match these setter parameters.
        PerformanceDayDataPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PerformanceDayDataPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // If any provider throws, control never gets here and the caller receives the exception,
        // not a half-built presenter.
        return instance;
    }

    @Override
    public PerformanceDayDataPresenter get() {
        // Hands the stored providers to newInstance; each call returns a newly created presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
