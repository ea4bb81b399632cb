/*
 * Builds the presenter for DataSaveMoneyListActivity and places it on the activity. The Builder
 * collects an AppComponent and a SaveMoneyView, and initialize turns them into a chain of
 * providers. Small adapters fetch the repository manager, Gson, Application, error handler, image
 * loader and app manager from the AppComponent, and these feed the model and presenter factories.
 * The model and presenter providers are wrapped in DoubleCheck, so one component instance creates
 * at most one of each. Calls must go builder(), both setters, build(), then inject().
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.DataSaveMoneyListModel;
import com.melridor.pos_cat.mvp.presenter.DataSaveMoneyListPresenter;
import com.melridor.pos_cat.mvp.ui.activity.DataSaveMoneyListActivity;

import app.component.AppComponent;
import app.contract.SaveMoneyView;
import app.di.DataSaveMoneyListModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.DataSaveMoneyListPresenterFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


public final class DataSaveMoneyListComponent implements DataSaveMoneyListComponent2 {
    /**
     * DoubleCheck caches the first model built, so later get() calls on this component return that
     * same model.
     */
    private Provider<DataSaveMoneyListModel> modelProvider;

    /**
     * Returns the very SaveMoneyView given to the builder on every get(), and never creates a new
     * one.
     */
    private Provider<SaveMoneyView> contractProvider;

    /**
     * Cached like the model: every inject on one component instance receives the same presenter,
     * while a component built separately makes its own.
     */
    private Provider<DataSaveMoneyListPresenter> presenterProvider;

    /**
     * The adapter providers below keep no cache of their own, and each get() asks the AppComponent
     * again.
     */
    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * The return type is the interface, so callers reach only the methods declared on
     * DataSaveMoneyListComponent2.Builder while the concrete Builder stays private.
     */
    public static DataSaveMoneyListComponent2.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Constructing an adapter only stores the AppComponent reference, and its getter runs only
        // when get() is later called.
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Needs the three adapters above, so they must be assigned first; reordering would pass
        // null fields to the factory.
        this.modelProvider = DoubleCheck.provider(DataSaveMoneyListModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        // build() has already rejected a null contract, so this factory always wraps a real view.
        this.contractProvider = InstanceFactory.create(builder.contract);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Assigned last because it takes every provider set above; applicationProvider is the same
        // adapter object the model factory received.
        this.presenterProvider = DoubleCheck.provider(DataSaveMoneyListPresenterFactory.create((Provider) modelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DataSaveMoneyListActivity activity) {
        // The instance returned by injectPresenter is dropped, because only setting the presenter
        // on the activity matters here.
        injectPresenter(activity);
    }

    private DataSaveMoneyListActivity injectPresenter(DataSaveMoneyListActivity instance) {
        // The first call builds the presenter through DoubleCheck, and later calls on this
        // component return the cached one.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, (DataSaveMoneyListPresenter) presenterProvider.get());
        return instance;
    }

    /**
     * Private, so Builder.build() with its checks is the only way to create a component.
     */
    private DataSaveMoneyListComponent(final Builder builder) {
        initialize(builder);
    }

    private static final    class Builder implements DataSaveMoneyListComponent2.Builder {
        private AppComponent appComponent;
        private SaveMoneyView contract;

        @Override
        public DataSaveMoneyListComponent2 build() {
            // AppComponent is checked first, so if neither value was set the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (contract == null) {
                throw new IllegalStateException(SaveMoneyView.class.getCanonicalName() + " must be set");
            } else {
                // Each call makes a new component with its own cached model and presenter, so two
                // build() calls give two independent graphs.
                return new DataSaveMoneyListComponent(this);
            }
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException, so build() only reports a
            // value that was never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SaveMoneyView contract) {
            this.contract = Preconditions.checkNotNull(contract);
            return this;
        }
    }

    /**
     * Each nested provider holds the AppComponent and, on every get(), returns one dependency from
     * it.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message rather
            // than passing null into the model factory.
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
