/*
 * Wires the add-address screen: a builder collects an AppComponent and an AddressView, initialize
 * links providers into a graph, and inject hands AddAddressActivity its presenter. App-wide
 * services such as the repository manager, Gson and Application come from the AppComponent through
 * small adapter providers that ask it again on every get. The model and presenter sit behind
 * DoubleCheck, so one component instance builds each once and then reuses it. The presenter is
 * first created when inject asks for it.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddAddressModel;
import com.melridor.pos_cat.mvp.presenter.AddAddressPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddAddressActivity;

import app.contract.AddressView;
import app.di.AddAddressModelFactory;
import app.injection.AddAddressPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddAddressComponent implements AddAddressComponent {
    /**
     * Memoized: the model factory runs on the first get only, so every later get returns the same
     * AddAddressModel.
     */
    private Provider<AddAddressModel> addAddressModelProvider;
    private AppDataProvider appDataProvider;
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private Provider<AddAddressPresenter> presenterProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Wraps the AddressView given to the builder; get returns that exact instance every time.
     */
    private Provider<AddressView> view;

    /**
     * Both inputs are required: each setter throws NullPointerException at once on null, and build
     * throws IllegalStateException for any input never set.
     */
    private static final class Builder implements AddAddressComponent.Builder {
        private AddressView addAddressModule;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder addAddressModule(AddressView view) {
            this.addAddressModule = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * AppComponent is checked first, so with both inputs missing the message names
         * AppComponent, while builder().appComponent(c).build() fails naming AddressView instead.
         */
        @Override
        public AddAddressComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.addAddressModule != null) {
                return new DaggerAddAddressComponent(this);
            } else {
                throw new IllegalStateException(AddressView.class.getCanonicalName() + " must be set");
            }
        }
    }

    public static AddAddressComponent.Builder builder() {
        return new Builder();
    }

    private DaggerAddAddressComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each factory captures the provider fields as they are when it is created. So
     * the three adapters must exist before the model factory, and everything the presenter needs
     * must exist before the presenter factory, or a factory would hold null.
     */
    private void initialize(Builder builder) {
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.addAddressModelProvider = DoubleCheck.provider(AddAddressModelFactory.create(this.appDataProvider, this.gsonProvider, this.applicationProvider));
        this.view = InstanceFactory.create(builder.addAddressModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow the presenter factory's order: model, view, error handler, application,
        // image loader, app manager. The model provider is passed as a raw Provider, so its
        // element type is not checked against the factory's parameter here.
        this.presenterProvider = DoubleCheck.provider(AddAddressPresenterFactory.create((Provider) this.addAddressModelProvider, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first get on the memoized presenter provider creates the presenter, and any later
     * activity injected by this same component receives that same object; the injector then stores
     * it in the activity's mPresenter.
     */
    private AddAddressActivity injectAddAddressActivity(AddAddressActivity addAddressActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(addAddressActivity, this.presenterProvider.get());
        return addAddressActivity;
    }

    /**
     * Call before the activity uses its presenter; it delegates to the private helper and ignores
     * the activity that helper returns.
     */
    @Override
    public void inject(AddAddressActivity addAddressActivity) {
        injectAddAddressActivity(addAddressActivity);
    }

    /**
     * Keeps no cached value; each get asks the AppComponent again.
     */
    private static class AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message rather
            // than flowing into the model.
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * Application is the one adapter that both the model and the presenter factories share.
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

    /**
     * The error handler goes only to the presenter factory, not to the model.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This class supplies the ImageLoader. It is passed to the presenter in fifth position.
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
     * This class supplies the AppManager. It goes to the presenter last.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Returns whatever AppManager the AppComponent gives at call time, rejecting null with
            // a NullPointerException.
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
