/*
 * Wires up NoticeListPresenter instances for the dependency graph. The presenter is created from a
 * CourseModel and a NoticeRedView. After that, NoticeListPresenterInjector's setters receive the
 * error handler, application, image loader and app manager. get() and the static provideInstance
 * share one code path, and the six providers passed to the constructor or to create are the
 * factory's only state.
 */
package app.injection;

import android.app.Application;

import app.contract.CourseModel;
import app.contract.NoticeRedView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.NoticeListPresenter;
import com.melridor.pos_cat.mvp.presenter.NoticeListPresenterInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

public final class NoticeListPresenterFactory implements Factory<NoticeListPresenter> {
    private final Provider<CourseModel> primaryProvider;
    private final Provider<NoticeRedView> secondaryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * All six providers are final and held for the factory's lifetime; none is called at
     * construction.
     */
    private final Provider<AppManager> appManagerProvider;

    public NoticeListPresenterFactory(
            Provider<CourseModel> primaryProvider,
            Provider<NoticeRedView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same result as the constructor; two calls with the same providers still give two distinct
     * factories.
     */
    public static NoticeListPresenterFactory create(
            Provider<CourseModel> primaryProvider,
            Provider<NoticeRedView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NoticeListPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static NoticeListPresenter provideInstance(
            Provider<CourseModel> primaryProvider,
            Provider<NoticeRedView> secondaryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // If primaryProvider or secondaryProvider returns null, that null reaches the constructor
        // unchanged; this method adds no checks of its own.
        NoticeListPresenter instance = new NoticeListPresenter(primaryProvider.get(), secondaryProvider.get());
        // Setters run only after the object exists, so the presenter's constructor cannot read any
        // of the four injected values.
        NoticeListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        NoticeListPresenterInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value is set as the image loader.
        NoticeListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value is set as the app manager.
        NoticeListPresenterInjector.setAppManager(instance, appManagerProvider.get());
        // The local instance is the only reference, so an exception in any step before this line
        // discards the presenter.
        return instance;
    }

    /**
     * Each call fetches all six values again and returns a new presenter.
     */
    @Override
    public NoticeListPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
