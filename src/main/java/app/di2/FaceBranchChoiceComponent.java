/*
 * Assembles the object graph for FaceBranchChoiceActivity by hand, in the shape of a Dagger
 * component. The builder takes an AppComponent and a BranchView. initialize() wraps each needed
 * AppComponent getter in a small Provider, builds a memoized model provider from the repository
 * manager, Gson and Application, and feeds it, the view and the remaining providers into a
 * memoized presenter provider. inject() then sets the activity's presenter from that provider, so
 * every injection through one component instance shares one presenter.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.FaceBranchChoiceModel;
import com.melridor.pos_cat.mvp.presenter.FaceBranchChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.FaceBranchChoiceActivity;

import app.contract.BranchView;
import app.di.FaceBranchChoiceModelFactory;
import app.injection.FaceBranchChoicePresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FaceBranchChoiceComponent implements FaceBranchChoiceComponent2 {
    /**
     * Adapters over the AppComponent; each get() calls the matching getter again instead of
     * caching, and a null result fails with NullPointerException.
     */
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized model; the presenter factory receives this provider rather than a model instance.
     */
    private Provider<FaceBranchChoiceModel> modelProvider;
    /**
     * Wraps the BranchView from the builder so it can be passed where the presenter factory
     * expects a Provider.
     */
    private Provider<BranchView> moduleInstance;
    private Provider<FaceBranchChoicePresenter> presenterProvider;

    /**
     * Assignment order matters: each provider has to be set before it is passed into a factory, or
     * the factory would hold null. DoubleCheck defers creating the model and presenter until a
     * get() reaches them.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped by DoubleCheck.provider, so one model instance is kept.
        this.modelProvider = DoubleCheck.provider(FaceBranchChoiceModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        this.moduleInstance = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Uses newInstance rather than create; the result is still wrapped by DoubleCheck.provider, so one
        // presenter is shared.
        this.presenterProvider = DoubleCheck.provider(FaceBranchChoicePresenterFactory.newInstance(this.modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The only way to obtain a component, since the constructor is private; the caller sees only
     * the interface types.
     */
    public static FaceBranchChoiceComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Stores the shared presenter through the base-activity members injector; injecting twice
     * through the same component hands over the same instance.
     */
    private FaceBranchChoiceActivity injectActivity(FaceBranchChoiceActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Reached only from Builder.build(), which has already verified that both inputs are non-null.
     */
    private FaceBranchChoiceComponent(Builder builder) {

        initialize(builder);

    }

    @Override
    public void inject(FaceBranchChoiceActivity shopActivity) {
        injectActivity(shopActivity);
    }

    /**
     * Reads the repository manager on every get(); Preconditions.checkNotNull throws
     * NullPointerException with the message below if the AppComponent returns null.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, supplying the Gson instance to the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the RxErrorHandler passed to the presenter.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the ImageLoader passed to the presenter.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the AppManager passed to the presenter.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the Application, which both the model factory and the presenter factory
     * receive.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject a null argument at once with NullPointerException; build() reports anything
     * still unset with IllegalStateException.
     */
    private static final class Builder implements FaceBranchChoiceComponent2.Builder {
        private BranchView module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Named activityModule, as FaceBranchChoiceComponent2.Builder declares it.
         */
        @Override
        public Builder activityModule(BranchView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * AppComponent is checked first: a builder given only activityModule(view) fails with the
         * AppComponent message, and one given only appComponent(app) fails naming BranchView.
         */
        @Override
        public FaceBranchChoiceComponent2 build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(BranchView.class.getCanonicalName() + " must be set");
            }
            // Each build() creates a fresh component with its own providers, so presenters are not
            // shared between components.
            return new FaceBranchChoiceComponent(this);
        }
    }
}
