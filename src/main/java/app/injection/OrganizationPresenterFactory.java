/*
 * Builds OrganizationPresenter objects on request for Dagger. A ProfileModel3 and an
 * OrganizationView are drawn from their providers for the constructor. The error handler,
 * application, image loader and app manager are then set through
 * OrganizationPresenterMembersInjector. get() reuses the stored providers but never the presenter,
 * so each call returns a new one.
 */
package app.injection;

import android.app.Application;

import app.contract.OrganizationView;
import app.contract.ProfileModel3;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.OrganizationPresenter;
import com.melridor.pos_cat.mvp.presenter.OrganizationPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class OrganizationPresenterFactory implements Factory<OrganizationPresenter> {
    private final Provider<ProfileModel3> model;
    private final Provider<OrganizationView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Whether presenters share these collaborators depends on how each provider is scoped. The
     * factory calls get() once per provider per presenter.
     */
    private final Provider<AppManager> appManager;

    public OrganizationPresenterFactory(Provider<ProfileModel3> model, Provider<OrganizationView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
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

    /**
     * A static route to the constructor. It adds no checking.
     */
    public static OrganizationPresenterFactory create(Provider<ProfileModel3> model, Provider<OrganizationView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new OrganizationPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static OrganizationPresenter provideInstance(Provider<ProfileModel3> model, Provider<OrganizationView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // The view provider is asked after the model provider. The members injected below are
        // unset while this constructor runs.
        OrganizationPresenter instance = new OrganizationPresenter(model.get(), rootView.get());
        OrganizationPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        OrganizationPresenterMembersInjector.injectApplication(instance, application.get());
        OrganizationPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        OrganizationPresenterMembersInjector.injectAppManager(instance, appManager.get());
        // A provider failure after construction drops the new presenter and passes the exception
        // up.
        return instance;
    }
}
