/*
 * Provides NoticeListPagePresenter instances to Dagger. The providers held at construction are
 * read on each get(). provideInstance builds the presenter from an ExchangeModel and a NoticeView,
 * then assigns the error handler, application, image loader and app manager through
 * NoticeListPagePresenterInjector's set methods. Every request returns a newly built presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.ExchangeModel;
import app.contract.NoticeView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.NoticeListPagePresenter;
import com.melridor.pos_cat.mvp.presenter.NoticeListPagePresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class NoticeListPagePresenterFactory implements Factory<NoticeListPagePresenter> {
    private final Provider<ExchangeModel> model;
    private final Provider<NoticeView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Nothing here is checked for null. A bad provider shows up only when provideInstance calls
     * its get().
     */
    private final Provider<AppManager> appManager;

    public NoticeListPagePresenterFactory(Provider<ExchangeModel> model, Provider<NoticeView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public NoticeListPagePresenter get() {
        // Shares the static build path, so instance and static callers get identically wired
        // presenters.
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static NoticeListPagePresenterFactory create(Provider<ExchangeModel> model, Provider<NoticeView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new NoticeListPagePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static NoticeListPagePresenter provideInstance(Provider<ExchangeModel> model, Provider<NoticeView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // Construction with model and view comes first. The four setters fill in the rest only
        // afterwards, so the constructor cannot depend on them.
        NoticeListPagePresenter instance = new NoticeListPagePresenter(model.get(), rootView.get());
        NoticeListPagePresenterInjector.setErrorHandler(instance, errorHandler.get());
        NoticeListPagePresenterInjector.setApplication(instance, application.get());
        NoticeListPagePresenterInjector.setImageLoader(instance, imageLoader.get());
        NoticeListPagePresenterInjector.setAppManager(instance, appManager.get());
        // The presenter is handed back only after every setter has run. If a provider throws
        // midway, the caller gets the exception and no instance.
        return instance;
    }
}
