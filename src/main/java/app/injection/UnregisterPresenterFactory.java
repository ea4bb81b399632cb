/*
 * Supplies UnregisterPresenter objects to Dagger. provideInstance constructs the presenter from a
 * SearchModel and a PageView, then calls UnregisterPresenterInjector's set methods for the error
 * handler, application, image loader and app manager. get() feeds it the providers kept at
 * construction, and every call yields a fresh presenter.
 */
package app.injection;

import android.app.Application;

import app.contract.PageView;
import app.contract.SearchModel;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.UnregisterPresenter;
import com.melridor.pos_cat.mvp.presenter.UnregisterPresenterInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class UnregisterPresenterFactory implements Factory<UnregisterPresenter> {
    private final Provider<SearchModel> model;
    private final Provider<PageView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * Stored as given. A null provider results in a NullPointerException only at get() time.
     */
    private final Provider<AppManager> appManager;

    public UnregisterPresenterFactory(Provider<SearchModel> model, Provider<PageView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public UnregisterPresenter get() {
        // The same providers are reused for each call, but the presenter never is.
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static UnregisterPresenterFactory create(Provider<SearchModel> model, Provider<PageView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new UnregisterPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static UnregisterPresenter provideInstance(Provider<SearchModel> model, Provider<PageView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // The four setters run after this constructor returns, so it cannot rely on those members
        // being supplied here.
        UnregisterPresenter instance = new UnregisterPresenter(model.get(), rootView.get());
        UnregisterPresenterInjector.setErrorHandler(instance, errorHandler.get());
        UnregisterPresenterInjector.setApplication(instance, application.get());
        UnregisterPresenterInjector.setImageLoader(instance, imageLoader.get());
        UnregisterPresenterInjector.setAppManager(instance, appManager.get());
        // Returned only after all setters succeed. A provider exception stops the build and
        // reaches the caller.
        return instance;
    }
}
