/*
 * Assembles CommitOrderPresenter objects. A CourseModel2 and an OrderView from their providers go
 * into the constructor, then CommitOrderPresenterInjector's four setters hand the error handler,
 * application, image loader and app manager to the new instance. The constructor or the static
 * create captures the providers once, and get hands them to the static newInstance on every
 * request.
 */
package app.injection;

import android.app.Application;

import app.contract.CourseModel2;
import app.contract.OrderView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.CommitOrderPresenter;
import com.melridor.pos_cat.mvp.presenter.CommitOrderPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Keeps only the six final providers and no cached presenter, so repeated get calls are
 * independent of each other.
 */
public final class CommitOrderPresenterFactory implements Factory<CommitOrderPresenter> {
    private final Provider<CourseModel2> modelProvider;

    private final Provider<OrderView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns the providers without null checks, so a missing one surfaces as a
     * NullPointerException at the first get.
     */
    public CommitOrderPresenterFactory(final Provider<CourseModel2> modelProvider,
            final Provider<OrderView> viewProvider,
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

    public static CommitOrderPresenterFactory create(final Provider<CourseModel2> modelProvider,
            final Provider<OrderView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new CommitOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls get on each of the six providers once per presenter built, in parameter order from
     * model through app manager.
     */
    public static CommitOrderPresenter newInstance(final Provider<CourseModel2> modelProvider,
            final Provider<OrderView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        CommitOrderPresenter instance = new CommitOrderPresenter(modelProvider.get(), viewProvider.get());
        // The setters run only after the constructor has finished, so none of these four values is
        // available inside the presenter's constructor.
        CommitOrderPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        CommitOrderPresenterInjector.setApplication(instance, applicationProvider.get());
        // setImageLoader receives the ImageLoader value and setAppManager receives the AppManager value. Swapping
        // providers here must respect those parameter types.
        CommitOrderPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        CommitOrderPresenterInjector.setAppManager(instance, appManagerProvider.get());
        // A provider that throws partway through stops the method, and the partly set instance
        // never reaches the caller.
        return instance;
    }

    @Override
    public CommitOrderPresenter get() {
        // Returns a distinct presenter on every call because newInstance always uses new.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
