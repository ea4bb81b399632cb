package app.injection;

import android.app.Application;

import app.contract.PageView;
import app.contract.SearchModel;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.UnregisterPresenter;
import com.melridor.pos_cat.mvp.presenter.UnregisterPresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds UnregisterPresenter. The six holders are captured without being read.
  */
 public  final class UnregisterPresenterFactory implements b<UnregisterPresenter> {
    private final a_2<SearchModel> model;
    private final a_2<PageView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public UnregisterPresenterFactory(a_2<SearchModel> model, a_2<PageView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public UnregisterPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static UnregisterPresenterFactory create(a_2<SearchModel> model, a_2<PageView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new UnregisterPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static UnregisterPresenter provideInstance(a_2<SearchModel> model, a_2<PageView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // The constructor sees model and view only. The four remaining fields are unset until the
        // setters below run.
        UnregisterPresenter instance = new UnregisterPresenter(model.get(), rootView.get());
        // Each holder's get() is called once per build. An exception from any of them means
        // nothing is returned.
        UnregisterPresenterInjector.setErrorHandler(instance, errorHandler.get());
        UnregisterPresenterInjector.setApplication(instance, application.get());
        UnregisterPresenterInjector.setImageLoader(instance, imageLoader.get());
        UnregisterPresenterInjector.setAppManager(instance, appManager.get());
        return instance;
    }
}
