/*
 * Builds the object graph that supplies a MyAddressListPresenter to a MyAddressListActivity. A
 * caller sets an AddressView2 and an AppComponent on the builder and calls build. initialize then
 * wires AppComponent services into a cached MyAddressListModel and passes it, with the supplied
 * view and more AppComponent services, into a cached presenter. inject stores that presenter on
 * the activity via the base-activity members injector. Every provider is a field of the component,
 * so all activities injected from one component receive the same presenter.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyAddressListModel;
import com.melridor.pos_cat.mvp.presenter.MyAddressListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyAddressListActivity;

import app.contract.AddressView2;
import app.di.MyAddressListModelFactory;
import app.injection.MyAddressListPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppression covers the raw Provider cast of modelProvider handed to the presenter factory in
 * initialize.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerMyAddressListComponent implements MyAddressListComponent {

    // Private; only build calls it, after both inputs are known to be non-null.
    private DaggerMyAddressListComponent(DaggerMyAddressListComponentBuilder builder) {
        this.initialize(builder);
    }

    // Returns the builder through the MyAddressListComponent.Builder interface. Each call yields
    // an independent builder with nothing set.
    public static MyAddressListComponent.Builder builder() {
        return new DaggerMyAddressListComponentBuilder();
    }

    // Providers are assigned before the factories that take them, since each factory keeps the
    // provider value it is given; a later assignment would not reach a factory that already
    // received null.
    private void initialize(final DaggerMyAddressListComponentBuilder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(MyAddressListModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        // The builder's view is wrapped directly, so every get() returns that exact object.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter and model are built on the first presenterProvider.get(), not here, and
        // DoubleCheck keeps that single instance for the component's lifetime.
        this.presenterProvider = DoubleCheck.provider(MyAddressListPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private MyAddressListActivity injectActivity(MyAddressListActivity instance) {
        // The first get() constructs the presenter, which pulls the model, which pulls the
        // repository manager, Gson and Application from the AppComponent.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyAddressListActivity activity) {
        // Repeat calls, even for different activities, assign the one cached presenter.
        injectActivity(activity);
    }

    // These fields are filled in initialize during construction and stay unchanged afterwards.
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MyAddressListModel> modelProvider;
    private Provider<AddressView2> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<MyAddressListPresenter> presenterProvider;

    // Setters throw NullPointerException on null, and build throws IllegalStateException for any
    // input left unset. Calling a setter twice keeps the last value.
    private static final class DaggerMyAddressListComponentBuilder implements MyAddressListComponent.Builder {

        private AddressView2 view;

        private AppComponent appComponent;

        private DaggerMyAddressListComponentBuilder() {
        }

        @Override
        public DaggerMyAddressListComponentBuilder view(AddressView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerMyAddressListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyAddressListComponent build() {
            // AppComponent is checked first. A builder given only a view, or nothing, fails with
            // the AppComponent message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (view == null) {
                throw new IllegalStateException(AddressView2.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerMyAddressListComponent(this);
            }
        }
    }

    // The provider classes below expose AppComponent dependencies to the generated factories.
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // No caching: each get() calls the AppComponent again. A null return raises
            // NullPointerException with this message instead of reaching the model or presenter
            // factory.
            return Preconditions.checkNotNull(
                    appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
