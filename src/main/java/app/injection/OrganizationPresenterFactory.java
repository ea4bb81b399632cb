package app.injection;

import android.app.Application;

import app.contract.OrganizationView;
import app.contract.ProfileModel3;

import b9.b;

import com.melridor.pos_cat.mvp.presenter.OrganizationPresenter;
import com.melridor.pos_cat.mvp.presenter.OrganizationPresenterMembersInjector;

import e9.a_2;

import k4.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n4.d_2;

 /**
  * Builds OrganizationPresenter. All six holders are captured at construction, but none is read
  * until a presenter is requested.
  */
 public  final class OrganizationPresenterFactory implements b<OrganizationPresenter> {
    private final a_2<ProfileModel3> model;
    private final a_2<OrganizationView> rootView;
    private final a_2<RxErrorHandler> errorHandler;
    private final a_2<Application> application;
    private final a_2<c_2> imageLoader;
    private final a_2<d_2> appManager;

    public OrganizationPresenterFactory(a_2<ProfileModel3> model, a_2<OrganizationView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public OrganizationPresenter get() {
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static OrganizationPresenterFactory create(a_2<ProfileModel3> model, a_2<OrganizationView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        return new OrganizationPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static OrganizationPresenter provideInstance(a_2<ProfileModel3> model, a_2<OrganizationView> rootView, a_2<RxErrorHandler> errorHandler, a_2<Application> application, a_2<c_2> imageLoader, a_2<d_2> appManager) {
        // The constructor receives model and view. The other four fields are still unset inside
        // it.
        OrganizationPresenter instance = new OrganizationPresenter(model.get(), rootView.get());
        // Injection reads each holder once, in the order errorHandler, application, imageLoader,
        // appManager. A throwing holder aborts the build.
        OrganizationPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        OrganizationPresenterMembersInjector.injectApplication(instance, application.get());
        OrganizationPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        OrganizationPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
