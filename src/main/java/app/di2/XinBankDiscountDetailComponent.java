/*
 * Wires the presenter for the discount detail activity and injects it. The private Builder,
 * exposed as XinBankDiscountDetailComponent2.Builder, takes an AppComponent and the
 * XinBankDiscountView itself, and build refuses to continue until both are set. initialize adapts
 * the AppComponent into providers, caches a model built from repository manager, Gson and
 * Application, wraps the supplied view as a fixed provider, and passes both with the app-wide
 * services to the presenter factory. inject then places the single cached presenter on the
 * activity through MyBaseActivity_MembersInjector.
 */
package app.di2;

import android.app.Application;

import app.contract.XinBankDiscountView;
import app.di.XinBankDiscountDetailModelFactory;
import app.injection.XinBankDiscountDetailPresenterFactory;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.XinBankDiscountDetailModel;
import com.melridor.pos_cat.mvp.presenter.XinBankDiscountDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XinBankDiscountDetailComponent implements XinBankDiscountDetailComponent2 {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<XinBankDiscountDetailModel> modelProvider;
    /**
     * Always yields the exact XinBankDiscountView given to the builder's module method.
     */
    private Provider<XinBankDiscountView> contract;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Built on the first get() and kept, so all activities injected here share one presenter.
     */
    private Provider<XinBankDiscountDetailPresenter> presenterProvider;

    /**
     * Exposes only the interface Builder; the concrete class is private.
     */
    public static XinBankDiscountDetailComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Each line may read providers assigned above it, so reordering would feed null fields to a
     * factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck defers model creation to the first get() and caches the result.
        this.modelProvider = DoubleCheck.provider(XinBankDiscountDetailModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // build has already ensured builder.contract is non-null, which InstanceFactory requires.
        this.contract = InstanceFactory.create(builder.contract);
        // These adapters are not cached; every get() goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // the concrete model is handed over where the contract's model type is expected
        this.presenterProvider = DoubleCheck.provider(XinBankDiscountDetailPresenterFactory.create((Provider) this.modelProvider, this.contract, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * initialize runs no get(), so nothing in the presenter chain is created before the first call
     * here.
     */
    private XinBankDiscountDetailActivity injectPresenter(final XinBankDiscountDetailActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Injecting another activity with this component reuses the existing presenter.
     */
    @Override
    public void inject(final XinBankDiscountDetailActivity activity) {
        this.injectPresenter(activity);
    }

    /**
     * Only Builder.build reaches this, after checking both inputs.
     */
    private XinBankDiscountDetailComponent(final Builder builder) {
        this.initialize(builder);
    }

    /**
     * Wraps getApplication; null is turned into a NullPointerException with the message below.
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
     * Setters reject null at once and return this; build still checks for inputs that were never
     * set.
     */
    private static final class Builder implements XinBankDiscountDetailComponent2.Builder
    {
        private AppComponent appComponent;
        private XinBankDiscountView contract;

        private Builder() {
        }

        /**
         * The AppComponent is checked first, so with nothing set the error reads
         * "app.component.AppComponent must be set".
         */
        @Override
        public XinBankDiscountDetailComponent2 build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (this.contract == null) {
                throw new IllegalStateException(XinBankDiscountView.class.getCanonicalName() + " must be set");
            }
            return new XinBankDiscountDetailComponent(this);
        }

        @Override
        public Builder appComponent(final AppComponent builder) {
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }

        /**
         * Stores the view as contract; the presenter factory receives this same object through the
         * InstanceFactory provider.
         */
        @Override
        public Builder module(final XinBankDiscountView view) {
            this.contract = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Feeds the model factory the AppComponent's repository manager, null-checked per call.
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
     * Feeds the presenter factory the AppComponent's RxErrorHandler, null-checked per call.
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
     * Feeds the model factory the AppComponent's Gson, null-checked per call.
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
     * Feeds the presenter factory the AppComponent's AppManager; a null return throws.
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
     * Feeds the presenter factory the AppComponent's ImageLoader, null-checked per call.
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
