/*
 * Creates AddMerchantSignPresenter and injects it into AddMerchantSignFragment through the
 * fragment base class. Six adapters expose the app component's repository manager, Gson,
 * Application, error handler, image loader and app manager as providers. The model is built from
 * the first three. The module then derives a NoticeDetailModel from that model and a MachineView
 * on its own. The presenter combines those two with the last four services, all wired once in
 * initialize().
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddMerchantSignModel;
import com.melridor.pos_cat.mvp.presenter.AddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantSignFragment;

import app.component.AppComponent;
import app.contract.MachineView;
import app.contract.NoticeDetailModel;
import app.di.AddMerchantSignModel_Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.AddMerchantSignPresenterFactory;
import app.provider.AddMerchantSignFactory;
import app.provider.AddMerchantSignModule;
import app.provider.AddMerchantSignViewFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商家签约
 */


public final class DaggerAddMerchantSignComponent implements AddMerchantSignComponent {
    /**
     * This cached model is read only by the contract factory below, never directly by the
     * presenter factory.
     */
    private Provider<AddMerchantSignModel> modelProvider;

    /**
     * This is the NoticeDetailModel the presenter receives, built by the module from the cached
     * model.
     */
    private Provider<NoticeDetailModel> contractProvider;

    /**
     * This is the MachineView handed to the presenter. It comes from the module alone and does not
     * depend on the model.
     */
    private Provider<MachineView> repositoryProvider;

    private Provider<AddMerchantSignPresenter> presenterProvider;

    /**
     * These adapters over the app component are each created once and shared by every factory they
     * are passed to.
     */
    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    public static Builder builder() {
        // Builder's constructor is private, so this method is the only way to obtain one.
        return new DaggerAddMerchantSignComponent.Builder();
    }

    /**
     * Order matters: each provider has to be assigned before the next line hands it to a factory,
     * or that factory would capture null. The model comes first, then the contract built from the
     * module and model, then the presenter, which needs all of the others.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new DaggerAddMerchantSignComponent.ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first instance, so the model, contract, repository and presenter
        // are each created once per component, not once per get().
        this.modelProvider = DoubleCheck.provider(AddMerchantSignModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
        this.contractProvider = DoubleCheck.provider(AddMerchantSignFactory.create(builder.module, modelProvider));
        // This provider depends only on the module, so its position relative to the model lines is
        // not forced.
        this.repositoryProvider = DoubleCheck.provider(AddMerchantSignViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerAddMerchantSignComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerAddMerchantSignComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes the contract, not the model, as its first argument. It reaches the
        // model only through what the module's factory produced.
        this.presenterProvider = DoubleCheck.provider(AddMerchantSignPresenterFactory.create(contractProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AddMerchantSignFragment fragment) {
        // This is the AddMerchantSignComponent entry point. It forwards to injectPresenter and
        // ignores the returned fragment.
        injectPresenter(fragment);
    }

    /**
     * The presenter is fetched from a DoubleCheck provider, so injecting twice through the same
     * component hands out the same presenter instance.
     */
    private AddMerchantSignFragment injectPresenter(AddMerchantSignFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, (AddMerchantSignPresenter)this.presenterProvider.get());

        return instance;
    }

    private DaggerAddMerchantSignComponent(final Builder builder) {
        // The constructor is private, so a component exists only after build() has verified both
        // inputs.
        initialize(builder);
    }

    /**
     * Both setters reject null straight away, and build() rejects a missing value. Skipping either
     * call fails at build time with the name of the missing type, not later during injection.
     */
    public static final    class Builder {
        private AddMerchantSignModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Stores the module that produces both the NoticeDetailModel and the MachineView.
         */
        public Builder setModule(final AddMerchantSignModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the app component that backs all six adapters.
         */
        public Builder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AddMerchantSignComponent build() {
            // The module is checked before the AppComponent, so when both are missing the message
            // names the module.
            if (module == null) {
                throw new IllegalStateException(AddMerchantSignModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAddMerchantSignComponent(this);
            }
        }
    }

    /**
     * The adapters below look up the AppComponent on every get(). A null from the AppComponent is
     * turned into a NullPointerException at that point, not handed on to the model or presenter.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the presenter factory, for image loading.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the presenter factory. It is the last of the four services the presenter
     * takes after the view.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
