package app.injection;

import android.app.Application;

import app.contract.CourseModel2;
import app.contract.OrderView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.CommitOrderPresenter;
import com.melridor.pos_cat.mvp.presenter.CommitOrderPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new CommitOrderPresenter each time get() runs. Here the injector's methods are named
 * set* rather than inject*.
 */
public final class CommitOrderPresenterFactory implements b<CommitOrderPresenter> {
    private final a_2<CourseModel2> modelProvider;

    private final a_2<OrderView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Saves the providers without resolving them.
     */
    public CommitOrderPresenterFactory(final a_2<CourseModel2> modelProvider,
            final a_2<OrderView> viewProvider,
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
     * Static wrapper over the constructor. Its argument order must line up with the constructor's.
     */
    public static CommitOrderPresenterFactory create(final a_2<CourseModel2> modelProvider,
            final a_2<OrderView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new CommitOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Resolves each provider once, constructs the presenter, then applies the four setters.
     */
    public static CommitOrderPresenter newInstance(final a_2<CourseModel2> modelProvider,
            final a_2<OrderView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // While this constructor runs, only model and view are present.
        CommitOrderPresenter instance = new CommitOrderPresenter(modelProvider.get(), viewProvider.get());
        CommitOrderPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        CommitOrderPresenterInjector.setApplication(instance, applicationProvider.get());
        // setImageLoader receives the c_2 value and setAppManager receives the d_2 value. Swapping
        // providers here must respect those parameter types.
        CommitOrderPresenterInjector.setImageLoader(instance, appManagerProvider.get());
        CommitOrderPresenterInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public CommitOrderPresenter get() {
        // Same provider order as the newInstance parameters.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
