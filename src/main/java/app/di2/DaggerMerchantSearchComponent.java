/*
 * Assembles the merchant-search screen: the builder takes an AppComponent and a
 * MerchantSearchView, initialize wires providers, and inject sets the presenter on
 * MerchantSearchActivity. The model is built from the repository manager, Gson and Application and
 * exposed as an AccountModel provider; the presenter takes that model, the view and four app
 * services. Adapter providers forward each get to the AppComponent and turn a null result into a
 * NullPointerException. DoubleCheck memoizes the model and the presenter, so one component
 * instance hands the same presenter to every activity it injects.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MerchantSearchModel;
import com.melridor.pos_cat.mvp.presenter.MerchantSearchPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MerchantSearchActivity;

import app.contract.AccountModel;
import app.contract.MerchantSearchView;
import app.di.MerchantSearchModelFactory;
import app.injection.MerchantSearchPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMerchantSearchComponent implements MerchantSearchComponent {
    private AppDataProvider appDataProvider;
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Declared as AccountModel, filled from the MerchantSearchModel factory through a raw cast,
     * and memoized.
     */
    private Provider<AccountModel> merchantSearchModelProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<MerchantSearchPresenter> presenterProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Constant provider for the MerchantSearchView passed to setModule.
     */
    private Provider<MerchantSearchView> view;

    /**
     * The setters are setModule and setAppComponent. Both reject null immediately, and build
     * rejects either input left unset.
     */
    private static final class Builder implements MerchantSearchComponent.MerchantSearchComponentBuilder {
        private AppComponent appComponent;
        private MerchantSearchView merchantSearchModule;

        private Builder() {
        }

        @Override
        public Builder setModule(MerchantSearchView view) {
            this.merchantSearchModule = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The AppComponent is tested before the view, so builder().setModule(v).build() fails
         * naming AppComponent; construction happens only when both inputs are set.
         */
        @Override
        public MerchantSearchComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.merchantSearchModule != null) {
                return new DaggerMerchantSearchComponent(this);
            } else {
                throw new IllegalStateException(MerchantSearchView.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Exposes the builder through its interface type.
     */
    public static MerchantSearchComponent.MerchantSearchComponentBuilder builder() {
        return new Builder();
    }

    private DaggerMerchantSearchComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each factory captures the provider fields it is given when created. So the adapters come
     * before the model factory, and everything the presenter needs comes before the presenter
     * factory; reordering would hand a factory null.
     */
    private void initialize(Builder builder) {
        this.appDataProvider = new AppDataProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The raw Provider cast retypes the factory so it fits the AccountModel field, so the
        // generic element type is not checked here. DoubleCheck then builds the model once, on the
        // first get.
        this.merchantSearchModelProvider = DoubleCheck.provider((Provider) MerchantSearchModelFactory.create(this.appDataProvider, this.gsonProvider, this.applicationProvider));
        this.view = InstanceFactory.create(builder.merchantSearchModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments in factory order: model, view, error handler, application, image loader, app
        // manager. The presenter is memoized, so repeated injections share one presenter.
        this.presenterProvider = DoubleCheck.provider(MerchantSearchPresenterFactory.create(this.merchantSearchModelProvider, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * presenterProvider.get creates the presenter on first use and reuses it afterwards;
     * MyBaseActivity_MembersInjector then sets the activity's mPresenter, and the same activity is
     * returned.
     */
    private MerchantSearchActivity injectMerchantSearchActivity(MerchantSearchActivity merchantSearchActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(merchantSearchActivity, this.presenterProvider.get());
        return merchantSearchActivity;
    }

    /**
     * Public entry point that discards the helper's return value.
     */
    @Override
    public void inject(MerchantSearchActivity merchantSearchActivity) {
        injectMerchantSearchActivity(merchantSearchActivity);
    }

    /**
     * Asks the AppComponent for the repository manager on every get; nothing is cached.
     */
    private static class AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null here becomes a NullPointerException carrying this message.
            return Preconditions.checkNotNull(this.appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the model factory only.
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
     * Passed to both the model and the presenter factories.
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
            // Rejects a null error handler with a NullPointerException.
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

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Returns the AppComponent's AppManager at call time; null is rejected.
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
