package app.injection;

import android.app.Application;

import app.contract.CodeQueryModel;
import app.contract.SubmitView2;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.BindBusinessPresenter;
import com.melridor.pos_cat.mvp.presenter.BindBusinessPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new BindBusinessPresenter per get(). Model and view go through the constructor, and
 * four values are injected afterwards.
 */
public final class BindBusinessPresenterFactory implements b<BindBusinessPresenter> {
    private final a_2<CodeQueryModel> modelProvider;

    private final a_2<SubmitView2> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Stores the providers only. No get() is called here.
     */
    public BindBusinessPresenterFactory(final a_2<CodeQueryModel> modelProvider,
            final a_2<SubmitView2> viewProvider,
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
     * Forwards its arguments to the constructor in the same order.
     */
    public static BindBusinessPresenterFactory create(final a_2<CodeQueryModel> modelProvider,
            final a_2<SubmitView2> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new BindBusinessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * One get() per provider per call. No instance is kept between calls.
     */
    public static BindBusinessPresenter newInstance(final a_2<CodeQueryModel> modelProvider,
            final a_2<SubmitView2> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // Injected members are unset during this constructor, because they are assigned only on
        // the lines that follow.
        BindBusinessPresenter instance = new BindBusinessPresenter(modelProvider.get(), viewProvider.get());
        BindBusinessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BindBusinessPresenterInjector.injectApplication(instance, applicationProvider.get());
        // The c_2 value from appManagerProvider goes to injectImageLoader. The d_2 value from
        // imageLoaderProvider goes to injectRepositoryManager.
        BindBusinessPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
        BindBusinessPresenterInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public BindBusinessPresenter get() {
        // Passes the stored providers in newInstance's declared order.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
