package app.injection;

import android.app.Application;

import app.contract.DataTitleView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ProductSelectListPresenter;
import com.melridor.pos_cat.mvp.presenter.ProductSelectListPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds ProductSelectListPresenter: the ProfileModel and DataTitleView go to the constructor, and
 * four collaborators are set through the injector afterwards.
 */
public final class ProductSelectListPresenterFactory implements b<ProductSelectListPresenter> {
    private final e9.a_2<app.contract.ProfileModel> primaryProvider;
    private final e9.a_2<DataTitleView> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Only keeps the providers; none is queried at construction time.
     */
    public ProductSelectListPresenterFactory(
            e9.a_2<app.contract.ProfileModel> primaryProvider,
            e9.a_2<DataTitleView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Same as the constructor, with no caching or validation.
     */
    public static ProductSelectListPresenterFactory create(
            e9.a_2<app.contract.ProfileModel> primaryProvider,
            e9.a_2<DataTitleView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new ProductSelectListPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static ProductSelectListPresenter provideInstance(
            e9.a_2<app.contract.ProfileModel> primaryProvider,
            e9.a_2<DataTitleView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // The constructor runs first, so the four injected fields are still unset while it
        // executes.
        ProductSelectListPresenter instance = new ProductSelectListPresenter(primaryProvider.get(), secondaryProvider.get());
        ProductSelectListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ProductSelectListPresenterInjector.setApplication(instance, applicationProvider.get());
        // cacheProvider supplies the c_2 value that the injector stores as the image loader.
        ProductSelectListPresenterInjector.setImageLoader(instance, cacheProvider.get());
        // dataManagerProvider supplies the d_2 value stored as the app manager.
        ProductSelectListPresenterInjector.setAppManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * A new presenter is built per call, and every provider's get() is called once for it.
     */
    @Override
    public ProductSelectListPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
