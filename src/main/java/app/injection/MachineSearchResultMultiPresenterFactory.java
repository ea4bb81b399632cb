/*
 * Supplies MachineSearchResultMultiPresenter objects to Dagger. The six providers given at
 * construction are kept unchanged. On each get(), provideInstance draws a
 * MachineSearchResultMultiModel2 and a MachineSearchResultMultiView for the constructor, then sets
 * the error handler, application, image loader and app manager through
 * MachineSearchResultMultiPresenterMembersInjector. Each call yields a separate presenter, and no
 * instance is retained.
 */
package app.injection;

import android.app.Application;

import app.contract.MachineSearchResultMultiModel2;
import app.contract.MachineSearchResultMultiView;

import dagger.internal.Factory;

import com.melridor.pos_cat.mvp.presenter.MachineSearchResultMultiPresenter;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

 public  final class MachineSearchResultMultiPresenterFactory implements Factory<MachineSearchResultMultiPresenter> {
    private final Provider<MachineSearchResultMultiModel2> model;
    private final Provider<MachineSearchResultMultiView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    /**
     * None of these fields is validated. A null provider only surfaces as a NullPointerException
     * once a presenter is requested.
     */
    private final Provider<AppManager> appManager;

    public MachineSearchResultMultiPresenterFactory(Provider<MachineSearchResultMultiModel2> model, Provider<MachineSearchResultMultiView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public MachineSearchResultMultiPresenter get() {
        // Building in the static method lets other code create a presenter from raw providers
        // without first making a factory object.
        return provideInstance(this.model, this.rootView, this.errorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static MachineSearchResultMultiPresenterFactory create(Provider<MachineSearchResultMultiModel2> model, Provider<MachineSearchResultMultiView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new MachineSearchResultMultiPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    public static MachineSearchResultMultiPresenter provideInstance(Provider<MachineSearchResultMultiModel2> model, Provider<MachineSearchResultMultiView> rootView, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // Java evaluates the arguments left to right, so the model provider is asked before the
        // view provider.
        MachineSearchResultMultiPresenter instance = new MachineSearchResultMultiPresenter(model.get(), rootView.get());
        // The injector is referenced without an import, so it resolves in this file's own package,
        // app.injection, not in the presenter's package.
        MachineSearchResultMultiPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        MachineSearchResultMultiPresenterMembersInjector.injectApplication(instance, application.get());
        MachineSearchResultMultiPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        MachineSearchResultMultiPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
