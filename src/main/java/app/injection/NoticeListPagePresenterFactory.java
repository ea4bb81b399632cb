package app.injection;

import android.app.Application;

import app.contract.ExchangeModel;
import app.contract.NoticeView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.NoticeListPagePresenter;
import com.melridor.pos_cat.mvp.presenter.NoticeListPagePresenterInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds NoticeListPagePresenter. The six holders are kept unread until a presenter is requested.
  */
 public  final class NoticeListPagePresenterFactory implements b<NoticeListPagePresenter> {
    private final a_2<ExchangeModel> model;
    private final a_2<NoticeView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public NoticeListPagePresenterFactory(a_2<ExchangeModel> model, a_2<NoticeView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public NoticeListPagePresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static NoticeListPagePresenterFactory create(a_2<ExchangeModel> model, a_2<NoticeView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new NoticeListPagePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static NoticeListPagePresenter provideInstance(a_2<ExchangeModel> model, a_2<NoticeView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // Model and view are passed to the constructor. The four fields set below are not yet
        // assigned while the constructor runs.
        NoticeListPagePresenter instance = new NoticeListPagePresenter(model.get(), rootView.get());
        // Each holder's get() runs once per build. Any exception leaves no presenter returned.
        NoticeListPagePresenterInjector.setErrorHandler(instance, errorHandler.get());
        NoticeListPagePresenterInjector.setApplication(instance, application.get());
        NoticeListPagePresenterInjector.setImageLoader(instance, imageLoader.get());
        NoticeListPagePresenterInjector.setAppManager(instance, appManager.get());
        return instance;
    }
}
