/*
 * Builds AddAndChangeBankPresenter objects for Dagger from six javax.inject providers. The
 * constructor only stores the providers. Each get() call forwards them to the static
 * provideInstance, which builds the presenter from a CardModel and a LoginView and then hands it
 * the error handler, application, image loader and app manager through
 * AddAndChangeBankPresenterMembersInjector. Nothing is cached, so every get() returns a new
 * presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.CardModel;
import app.contract.LoginView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.AddAndChangeBankPresenter;
import com.melridor.pos_cat.mvp.presenter.AddAndChangeBankPresenterMembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class AddAndChangeBankPresenterFactory implements Factory<AddAndChangeBankPresenter> {
    /**
     * The providers are queried only when a presenter is built. A null provider passed here
     * therefore fails with a NullPointerException at get() time, not during construction.
     */
    private final Provider<CardModel> model;
    private final Provider<LoginView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public AddAndChangeBankPresenterFactory(Provider<CardModel> model, Provider<LoginView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public AddAndChangeBankPresenter get() {
        // Routes through the static method, so Dagger's instance path and any direct static caller
        // build the presenter in exactly the same way.
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static AddAndChangeBankPresenterFactory create(Provider<CardModel> model, Provider<LoginView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new AddAndChangeBankPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static AddAndChangeBankPresenter provideInstance(Provider<CardModel> model, Provider<LoginView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // Model and view enter through the constructor. The other four are set only after it
        // returns, so the presenter's constructor cannot count on this factory having supplied
        // them yet.
        AddAndChangeBankPresenter instance = new AddAndChangeBankPresenter(model.get(), rootView.get());
        AddAndChangeBankPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        AddAndChangeBankPresenterMembersInjector.injectApplication(instance, application.get());
        AddAndChangeBankPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        // The providers are read in a fixed order: model, view, error handler, application, image
        // loader, app manager. That order matters only if a provider has side effects.
        AddAndChangeBankPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
