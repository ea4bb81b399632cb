/*
 * Constructs DiscoverRankPresenter objects for Dagger. Six providers are captured at construction,
 * and get() hands them to the static newInstance. That method builds the presenter from a
 * BannerModel and a RankHomeView. It then injects four framework values through
 * DiscoverRankPresenterInjector. Each get() gives a new presenter and calls every provider once.
 */
package app.injection;

import android.app.Application;

import app.contract.BannerModel;
import app.contract.RankHomeView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.DiscoverRankPresenter;
import com.melridor.pos_cat.mvp.presenter.DiscoverRankPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

public final class DiscoverRankPresenterFactory implements Factory<DiscoverRankPresenter> {
    /**
     * The BannerModel and RankHomeView providers feed the constructor; the last four supply values
     * injected afterwards.
     */
    private final Provider<BannerModel> modelProvider;
    private final Provider<RankHomeView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataProvider;
    private final Provider<AppManager> managerProvider;



    /**
     * Only stores the six providers; none is called until a presenter is requested, so a null
     * provider surfaces later as a NullPointerException.
     */
    public DiscoverRankPresenterFactory(Provider<BannerModel> model,
            Provider<RankHomeView> view,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> application,
            Provider<ImageLoader> data,
            Provider<AppManager> manager){
        this.modelProvider = model;
        this.viewProvider = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = application;
        this.dataProvider = data;
        this.managerProvider = manager;
    }


    /**
     * Static alternative to the constructor taking the same providers in the same order.
     */
    public static DiscoverRankPresenterFactory create(Provider<BannerModel> modelProvider,
            Provider<RankHomeView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataProvider,
            Provider<AppManager> managerProvider){

        return new DiscoverRankPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }


    /**
     * Performs the full construct-and-inject sequence without needing a factory instance.
     */
    public static DiscoverRankPresenter newInstance(Provider<BannerModel> modelProvider,
            Provider<RankHomeView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> dataProvider,
            Provider<AppManager> managerProvider) {
        // Left-to-right argument evaluation means the model value is fetched before the view
        // value, and the constructor runs before any injected member is handed over.
        DiscoverRankPresenter instance = new DiscoverRankPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is called once, in this order: error handler, application, image loader,
        // then the AppManager value via injectAppManager.
        DiscoverRankPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        DiscoverRankPresenterInjector.injectApplication(instance, applicationProvider.get());
        DiscoverRankPresenterInjector.injectImageLoader(instance, dataProvider.get());
        DiscoverRankPresenterInjector.injectAppManager(instance, managerProvider.get());
        // Any exception from a provider ends the method before this line, so a returned presenter
        // has had all four inject calls applied.
        return instance;
    }

    @Override
    public DiscoverRankPresenter get() {
        // The factory holds no presenter, so repeated calls return distinct objects.
        return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dataProvider, managerProvider);
    }
}
