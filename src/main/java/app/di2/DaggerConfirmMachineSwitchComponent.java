/*
 * Creates ConfirmMachineSwitchPresenter for ConfirmMachineSwitchActivity and implements the
 * ConfirmMachineSwitchComponent interface. The builder's module is a MachineSwitchView, which
 * reaches the presenter unchanged as its view. The model is built from the repository manager,
 * Gson and Application. The presenter also receives the error handler, application, image loader
 * and app manager, which adapters over the app component supply. initialize() wires everything
 * once, from the private constructor.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.ConfirmMachineSwitchModel;
import com.melridor.pos_cat.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmMachineSwitchActivity;

import app.contract.MachineSwitchView;
import app.di.ConfirmMachineSwitchModelFactory;
import app.injection.ConfirmMachineSwitchPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @Description 确认换机dagger2注入类
 */
public final class DaggerConfirmMachineSwitchComponent implements ConfirmMachineSwitchComponent {
    /**
     * Each adapter is passed to the model factory, the presenter factory or both.
     */
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * This cached model is the presenter factory's first argument.
     */
    private Provider<ConfirmMachineSwitchModel> modelProvider;
    /**
     * Holds the MachineSwitchView passed to Builder.module(), and every get() returns that same
     * object.
     */
    private Provider<MachineSwitchView> moduleInstance;
    /**
     * Cached, so the first inject() creates the presenter.
     */
    private Provider<ConfirmMachineSwitchPresenter> presenterProvider;

    /**
     * Each provider is created before any factory that receives it; the model must exist before
     * the presenter factory.
     */
    private void initialize(final Builder builder) {
        // The same app component backs every adapter, and build() has already rejected a null one.
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped by DoubleCheck.provider, so one model is shared by all requests on this component.
        this.modelProvider = DoubleCheck.provider(ConfirmMachineSwitchModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        // The supplied view is held as a fixed-instance provider.
        this.moduleInstance = InstanceFactory.create(builder.module);
        // These are needed only by the presenter factory, so they can be created after the model.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Wrapped by DoubleCheck.provider, so injecting twice gives the same presenter.
        this.presenterProvider = DoubleCheck.provider(ConfirmMachineSwitchPresenterFactory.create(this.modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static ConfirmMachineSwitchComponent.Builder builder() {
        // The concrete Builder is private, so callers see only the interface methods module(),
        // appComponent() and build().
        return new Builder();
    }

    /**
     * Only the base activity's mPresenter field is injected.
     */
    private ConfirmMachineSwitchActivity injectActivity(ConfirmMachineSwitchActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private: instances come only from Builder.build(), after its null checks.
     */
    private DaggerConfirmMachineSwitchComponent(Builder builder) {

        initialize(builder);

    }

    @Override
    public void inject(ConfirmMachineSwitchActivity confirmMachineSwitchActivity) {
        // This is the interface entry point. It forwards to injectActivity and drops its return
        // value.
        injectActivity(confirmMachineSwitchActivity);
    }

    /**
     * Looks up the app component on every get(); a null value throws with the message given.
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
     * Used only by the model factory.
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
     * Used only by the presenter factory.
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
     * Used only by the presenter factory.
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
     * Used only by the presenter factory.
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
     * The one adapter passed to both the model factory and the presenter factory.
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
     * Setters reject null at once; build() also rejects inputs that were never set.
     */
    private static final class Builder implements ConfirmMachineSwitchComponent.Builder {
        private MachineSwitchView module;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder module(MachineSwitchView module) {
            // The module here is the view object itself. It is stored as given and later wrapped
            // by InstanceFactory.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Stores the app component that every adapter in initialize() reads.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ConfirmMachineSwitchComponent build() {
            // The app component is checked first, so if both inputs are missing that is the error
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // This is reached only when the app component is set, and it reports a missing view by
            // its type name.
            if (module == null) {
                throw new IllegalStateException(MachineSwitchView.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfirmMachineSwitchComponent(this);
        }
    }
}
