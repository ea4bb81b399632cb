/*
 * Builds the invite screen's graph from an AppComponent and an InviteModule, then injects the
 * resulting presenter into InviteActivity. Both the presenter's data source and its view come from
 * the module. InviteFactory combines the module with the memoized InviteModel to give a
 * ShopModel2, and InviteViewFactory draws an ErrorView2 from the module. App-wide services come
 * through adapter providers that ask the AppComponent on every get and reject null. The model, the
 * ShopModel2, the ErrorView2 and the presenter are each memoized per component through
 * DoubleCheck.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.InviteModel;
import com.melridor.pos_cat.mvp.presenter.InvitePresenter;
import com.melridor.pos_cat.mvp.ui.activity.InviteActivity;

import app.contract.ErrorView2;
import app.contract.ShopModel2;
import app.di.InviteModelFactory;
import app.injection.InvitePresenterFactory;
import app.provider.InviteFactory;
import app.provider.InviteModule;
import app.provider.InviteViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInviteComponent implements InviteComponent {
    private AppDataProvider appDataProvider;
    /**
     * Memoized InviteModel; it reaches the presenter only through inviteRepositoryProvider.
     */
    private Provider<InviteModel> inviteModelProvider;
    /**
     * Memoized ShopModel2 built from the module and the model; this, not the model itself, is what
     * the presenter factory receives.
     */
    private Provider<ShopModel2> inviteRepositoryProvider;
    /**
     * Memoized ErrorView2 obtained from the module; it serves as the presenter's view argument.
     */
    private Provider<ErrorView2> inviteModuleProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<InvitePresenter> presenterProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Public concrete builder with module and appComponent setters. Each setter rejects null at
     * once, and build rejects any input never set.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private InviteModule inviteModule;

        private Builder() {
        }

        public Builder module(InviteModule inviteModule) {
            this.inviteModule = Preconditions.checkNotNull(inviteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Here the module is checked before the AppComponent, so with both unset the message names
         * InviteModule, while builder().module(m).build() fails naming AppComponent.
         */
        public InviteComponent build() {
            if (this.inviteModule == null) {
                throw new IllegalStateException(InviteModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerInviteComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Returns the concrete Builder type rather than an interface.
     */
    public static Builder builder() {
        return new Builder();
    }

    private DaggerInviteComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Fields are assigned in dependency order because each factory keeps the provider references
     * it receives. inviteModelProvider must exist before InviteFactory, and both module-derived
     * providers plus the adapters must exist before the presenter factory.
     */
    private void initialize(Builder builder) {
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.inviteModelProvider = DoubleCheck.provider(InviteModelFactory.create(this.appDataProvider, this.gsonProvider, this.applicationProvider));
        // Takes the module instance and the memoized model provider; DoubleCheck keeps one
        // ShopModel2 per component.
        this.inviteRepositoryProvider = DoubleCheck.provider(InviteFactory.create(builder.inviteModule, this.inviteModelProvider));
        this.inviteModuleProvider = DoubleCheck.provider(InviteViewFactory.create(builder.inviteModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Presenter arguments in factory order: ShopModel2, ErrorView2, error handler,
        // application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(InvitePresenterFactory.create(this.inviteRepositoryProvider, this.inviteModuleProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first presenterProvider.get creates the presenter, and later calls return the same one;
     * the injector then writes it into the activity's mPresenter.
     */
    private InviteActivity injectInviteActivity(InviteActivity inviteActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(inviteActivity, this.presenterProvider.get());
        return inviteActivity;
    }

    /**
     * Public entry point; it ignores the activity the helper returns.
     */
    @Override
    public void inject(InviteActivity inviteActivity) {
        injectInviteActivity(inviteActivity);
    }

    /**
     * Adapter that reads the repository manager from the AppComponent on every get.
     */
    private static class AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Null from the AppComponent becomes a NullPointerException with this message.
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson is used only by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and the presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Re-reads the error handler on each call and rejects null.
            return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This class supplies the ImageLoader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the other adapters, it forwards to the AppComponent without caching.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
