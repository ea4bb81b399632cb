package app.injection;

import android.app.Application;

import app.contract.ItemModel;
import app.contract.ShopCartView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.ShopCartPresenter;
import com.melridor.pos_cat.mvp.presenter.ShopCartPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

/**
 * Builds a new ShopCartPresenter on each get(). Construction takes model and view, and four
 * setters fill the rest.
 */
public final class ShopCartPresenterFactory implements b<ShopCartPresenter> {
    private final a_2<ItemModel> modelProvider;

    private final a_2<ShopCartView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Holds the providers unresolved until get().
     */
    public ShopCartPresenterFactory(final a_2<ItemModel> modelProvider,
            final a_2<ShopCartView> viewProvider,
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
     * Static forwarder to the constructor. Parameter order must match the fields it fills.
     */
    public static ShopCartPresenterFactory create(final a_2<ItemModel> modelProvider,
            final a_2<ShopCartView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        return new ShopCartPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Each provider is asked exactly once per call, so every call returns a separate presenter.
     */
    public static ShopCartPresenter newInstance(final a_2<ItemModel> modelProvider,
            final a_2<ShopCartView> viewProvider,
            final a_2<RxErrorHandler> errorHandlerProvider,
            final a_2<Application> applicationProvider,
            final a_2<c_2> appManagerProvider,
            final a_2<d_2> imageLoaderProvider) {
        // Fields set by the setters below are not yet available while this constructor runs.
        ShopCartPresenter instance = new ShopCartPresenter(modelProvider.get(), viewProvider.get());
        ShopCartPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShopCartPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // In this factory the c_2 value goes to injectAppManager and the d_2 value goes to
        // injectRepositoryManager.
        ShopCartPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        ShopCartPresenterMembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
        return instance;
    }

    @Override
    public ShopCartPresenter get() {
        // Keeps the provider order identical to newInstance.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
