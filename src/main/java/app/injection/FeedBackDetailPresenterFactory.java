package app.injection;

import android.app.Application;

import app.contract.ShopModel3;
import app.contract.ShopView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.FeedBackDetailPresenter;
import com.melridor.pos_cat.mvp.presenter.FeedBackDetailPresenterInjector;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds FeedBackDetailPresenter from ShopModel3 and ShopView, then sets four fields through
 * FeedBackDetailPresenterInjector.
 */
public final class FeedBackDetailPresenterFactory implements b<FeedBackDetailPresenter> {
    private final e9.a_2<ShopModel3> primaryProvider;
    private final e9.a_2<ShopView> secondaryProvider;
    private final e9.a_2<RxErrorHandler> errorHandlerProvider;
    private final e9.a_2<Application> applicationProvider;
    private final e9.a_2<c_2> cacheProvider;
    private final e9.a_2<d_2> dataManagerProvider;

    /**
     * Provider references only; resolution happens in get().
     */
    public FeedBackDetailPresenterFactory(
            e9.a_2<ShopModel3> primaryProvider,
            e9.a_2<ShopView> secondaryProvider,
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
     * Same as the constructor.
     */
    public static FeedBackDetailPresenterFactory create(
            e9.a_2<ShopModel3> primaryProvider,
            e9.a_2<ShopView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        return new FeedBackDetailPresenterFactory(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }

    public static FeedBackDetailPresenter provideInstance(
            e9.a_2<ShopModel3> primaryProvider,
            e9.a_2<ShopView> secondaryProvider,
            e9.a_2<RxErrorHandler> errorHandlerProvider,
            e9.a_2<Application> applicationProvider,
            e9.a_2<c_2> cacheProvider,
            e9.a_2<d_2> dataManagerProvider) {
        // Construction comes before the setters, so the presenter's constructor sees none of the
        // injected values.
        FeedBackDetailPresenter instance = new FeedBackDetailPresenter(primaryProvider.get(), secondaryProvider.get());
        FeedBackDetailPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        FeedBackDetailPresenterInjector.setApplication(instance, applicationProvider.get());
        // The c_2 value is set as the image loader.
        FeedBackDetailPresenterInjector.setImageLoader(instance, cacheProvider.get());
        // The d_2 value is set as the app manager.
        FeedBackDetailPresenterInjector.setAppManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * A new presenter is created on each call, and each provider is asked once per call.
     */
    @Override
    public FeedBackDetailPresenter get() {
        return provideInstance(primaryProvider, secondaryProvider, errorHandlerProvider, applicationProvider, cacheProvider, dataManagerProvider);
    }
}
