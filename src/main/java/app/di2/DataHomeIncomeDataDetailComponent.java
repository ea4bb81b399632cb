/*
 * Wires the presenter for the income data detail activity and injects it. The Builder is reachable
 * only through the DataHomeIncomeDataDetailComponent2.Builder interface; it takes an AppComponent
 * and the IncomeView itself, and build refuses to proceed until both are set. initialize turns the
 * AppComponent into adapter providers, caches a model built from the repository manager, Gson and
 * Application, wraps the given view as a fixed provider, and passes both with the app-wide
 * services to the presenter factory. inject then stores the single cached presenter on the
 * activity through MyBaseActivity_MembersInjector.
 */
package app.di2;

import android.app.Application;

import app.contract.IncomeView;
import app.di.DataHomeIncomeDataDetailModel_Factory;
import app.injection.DataHomeIncomeDataDetailPresenterFactory;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.DataHomeIncomeDataDetailModel;
import com.melridor.pos_cat.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.DataHomeIncomeDataDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataHomeIncomeDataDetailComponent implements DataHomeIncomeDataDetailComponent2 {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<DataHomeIncomeDataDetailModel> modelProvider;
    /**
     * Always returns the exact IncomeView passed to the builder's dataModule; InstanceFactory
     * neither rebuilds nor replaces it.
     */
    private Provider<IncomeView> contract;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Created on the first get() and then kept, so every activity injected by this component
     * shares it.
     */
    private Provider<DataHomeIncomeDataDetailPresenter> presenterProvider;

    /**
     * Callers see only the interface Builder; the concrete class stays private.
     */
    public static DataHomeIncomeDataDetailComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run top to bottom because later factories take providers assigned above;
     * reordering would hand them null fields.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // No model is created yet; DoubleCheck builds and caches it on the first get().
        this.modelProvider = DoubleCheck.provider(DataHomeIncomeDataDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // builder.contract is non-null here because build checked it, and InstanceFactory requires
        // a non-null instance.
        this.contract = InstanceFactory.create(builder.contract);
        // Unlike the model, these adapters are uncached and query the AppComponent on each call.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // the concrete model is handed over where the contract's model type is expected
        this.presenterProvider = DoubleCheck.provider(DataHomeIncomeDataDetailPresenterFactory.create((Provider) this.modelProvider, this.contract, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * initialize calls no get(), so no AppComponent getter can run before the first injection
     * reaches this line.
     */
    private DataHomeIncomeDataDetailActivity injectPresenter(final DataHomeIncomeDataDetailActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Calling it for a second activity reuses the same presenter instance.
     */
    @Override
    public void inject(final DataHomeIncomeDataDetailActivity activity) {
        this.injectPresenter(activity);
    }

    /**
     * Reached only from Builder.build, after both inputs passed its checks.
     */
    private DataHomeIncomeDataDetailComponent(final Builder builder) {
        this.initialize(builder);
    }

    /**
     * Wraps getApplication; a null return becomes a NullPointerException carrying the message
     * below.
     */
    private static final class ApplicationProvider implements Provider<Application>
    {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null at once and return this for chaining; build repeats the checks to catch
     * inputs that were never set.
     */
    private static final class Builder implements DataHomeIncomeDataDetailComponent2.Builder
    {
        private AppComponent appComponent;
        private IncomeView contract;

        private Builder() {
        }

        /**
         * The AppComponent is checked first, so with nothing set the message reads
         * "app.component.AppComponent must be set".
         */
        @Override
        public DataHomeIncomeDataDetailComponent2 build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (this.contract == null) {
                throw new IllegalStateException(IncomeView.class.getCanonicalName() + " must be set");
            }
            return new DataHomeIncomeDataDetailComponent(this);
        }

        @Override
        public Builder appComponent(final AppComponent builder) {
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }

        /**
         * Stores the IncomeView as contract; this view is what the presenter factory later
         * receives, unchanged.
         */
        @Override
        public Builder dataModule(final IncomeView view) {
            this.contract = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Supplies the model factory with the AppComponent's repository manager, null-checked per
     * call.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager>
    {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the presenter factory with the AppComponent's RxErrorHandler, null-checked per
     * call.
     */
    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler>
    {
        private final AppComponent appComponent;

        ErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the model factory with the AppComponent's Gson, null-checked per call.
     */
    private static final class GsonProvider implements Provider<Gson>
    {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the presenter factory with the AppComponent's AppManager; null throws instead of
     * being passed on.
     */
    private static final class AppManagerProvider implements Provider<AppManager>
    {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the presenter factory with the AppComponent's ImageLoader, null-checked per call.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader>
    {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
