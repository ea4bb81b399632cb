package app.injection;

import android.app.Application;

import app.contract.OrderDetailView;
import app.contract.ReturnModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.OrderDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.OrderDetailPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new OrderDetailPresenter on each get(), using OrderDetailPresenterInjector's set*
 * methods after construction.
 */
public final class OrderDetailPresenterFactory implements b<OrderDetailPresenter> {
    private final a_2<ReturnModel> modelProvider;

    private final a_2<OrderDetailView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Only stores the providers; none is called here.
     */
    public OrderDetailPresenterFactory(final a_2<ReturnModel> modelProvider,
            final a_2<OrderDetailView> viewProvider,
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
     * Thin static wrapper. The argument order must match the constructor's.
     */
    public static OrderDetailPresenterFactory create(final a_2<ReturnModel> modelProvider,
            final a_2<OrderDetailView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new OrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Resolves every provider once per call, so the presenters built are distinct.
     */
    public static OrderDetailPresenter newInstance(final a_2<ReturnModel> modelProvider,
            final a_2<OrderDetailView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // Fields assigned by the setters below are unset during this constructor.
        OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
        OrderDetailPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        OrderDetailPresenterInjector.setApplication(instance, applicationProvider.get());
        // setImageLoader gets the c_2 value and setAppManager gets the d_2 value.
        OrderDetailPresenterInjector.setImageLoader(instance, appManagerProvider.get());
        OrderDetailPresenterInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public OrderDetailPresenter get() {
        // Provider order must equal the newInstance parameters.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
