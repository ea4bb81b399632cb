/*
 * Supplies OrderDetailPresenter instances. ReturnModel and OrderDetailView values from their
 * providers go to the constructor, and OrderDetailPresenterInjector's four setters then give the
 * presenter its error handler, application, image loader and app manager. The constructor or
 * create captures the providers once, and every get call hands them to the static newInstance.
 */
package app.injection;

import android.app.Application;

import app.contract.OrderDetailView;
import app.contract.ReturnModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.OrderDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.OrderDetailPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

/**
 * Beyond the six final providers there is no state, and no presenter is kept after get returns.
 */
public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    private final Provider<ReturnModel> modelProvider;

    private final Provider<OrderDetailView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OrderDetailPresenterFactory(final Provider<ReturnModel> modelProvider,
            final Provider<OrderDetailView> viewProvider,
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
     * Wraps the constructor with an identical argument order.
     */
    public static OrderDetailPresenterFactory create(final Provider<ReturnModel> modelProvider,
            final Provider<OrderDetailView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        return new OrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Pulls one value from each provider per presenter, in parameter order.
     */
    public static OrderDetailPresenter newInstance(final Provider<ReturnModel> modelProvider,
            final Provider<OrderDetailView> viewProvider,
            final Provider<RxErrorHandler> errorHandlerProvider,
            final Provider<Application> applicationProvider,
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<AppManager> appManagerProvider) {
        // The presenter is built from the model and view before any setter runs, and Java
        // evaluates the model argument before the view.
        OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
        // The setters run after construction, so the presenter's constructor cannot see the error
        // handler, application, image loader or app manager.
        OrderDetailPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        OrderDetailPresenterInjector.setApplication(instance, applicationProvider.get());
        // setImageLoader gets the ImageLoader value and setAppManager gets the AppManager value.
        OrderDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        OrderDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
        // An exception from any provider or setter propagates before this return, and the partly
        // set instance is lost.
        return instance;
    }

    @Override
    public OrderDetailPresenter get() {
        // Returns a brand-new presenter on each call.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
