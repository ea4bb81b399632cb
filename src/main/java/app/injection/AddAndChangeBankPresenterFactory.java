package app.injection;

import android.app.Application;

import app.contract.CardModel;
import app.contract.LoginView;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.AddAndChangeBankPresenter;
import com.melridor.pos_cat.mvp.presenter.AddAndChangeBankPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds AddAndChangeBankPresenter from six holders. The holders are stored unread until a
  * presenter is requested.
  */
 public  final class AddAndChangeBankPresenterFactory implements b<AddAndChangeBankPresenter> {
    private final a_2<CardModel> model;
    private final a_2<LoginView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public AddAndChangeBankPresenterFactory(a_2<CardModel> model, a_2<LoginView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public AddAndChangeBankPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static AddAndChangeBankPresenterFactory create(a_2<CardModel> model, a_2<LoginView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new AddAndChangeBankPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static AddAndChangeBankPresenter provideInstance(a_2<CardModel> model, a_2<LoginView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // Only model and view reach the constructor. The four injected fields stay unset until the
        // lines below run.
        AddAndChangeBankPresenter instance = new AddAndChangeBankPresenter(model.get(), rootView.get());
        // Each holder is read once per build. An exception from any holder means no presenter is
        // returned.
        AddAndChangeBankPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddAndChangeBankPresenterMembersInjector.injectApplication(instance, application.get());
        AddAndChangeBankPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddAndChangeBankPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
