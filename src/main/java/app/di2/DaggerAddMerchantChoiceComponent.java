/*
 * Builds the object graph for the AddMerchantChoice screen and gives its presenter to an
 * AddMerchantChoiceActivity. A Builder collects an AddMerchantChoiceModule and an AppComponent.
 * The private constructor then runs initialize once, which chains providers in three steps: the
 * repository manager, Gson and Application feed the model; the model and module feed two view-side
 * values; and those, together with the error handler, image loader and app manager, feed the
 * presenter. The model, both view-side values and the presenter are wrapped in DoubleCheck, so
 * each is made at most once per component and reused by every inject call.
 */
package app.di2;

import android.app.Application;

import app.contract.LearnPlanModel;
import app.contract.MerchantChoiceView;
import app.di.AddMerchantChoiceModelFactory;
import app.injection.AddMerchantChoicePresenterFactory;
import app.provider.AddMerchantChoiceFactory;
import app.provider.AddMerchantChoiceModule;
import app.provider.AddMerchantChoiceViewFactory;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddMerchantChoiceModel;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every field is assigned once, in initialize, and the AppComponent adapters below do not call the
 * AppComponent until their get runs.
 */
public final class DaggerAddMerchantChoiceComponent implements AddMerchantChoiceComponent {

    /**
     * These adapters cache nothing; only the DoubleCheck-wrapped providers that consume them keep
     * a result.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Passed to AddMerchantChoiceFactory, and because it is cached, repeated gets return one model
     * object.
     */
    private Provider<AddMerchantChoiceModel> addMerchantChoiceModelProvider;
    private Provider<LearnPlanModel> addMerchantChoiceViewProvider;
    private Provider<MerchantChoiceView> addMerchantChoiceBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The only provider read outside initialize, by injectAddMerchantChoiceActivity.
     */
    private Provider<AddMerchantChoicePresenter> addMerchantChoicePresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent.
     */
    private DaggerAddMerchantChoiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives provider fields by reference when it is created. A
     * provider must therefore be assigned before any line that passes it; moving the presenter
     * line above the model line would give its factory null fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.addMerchantChoiceModelProvider =
        DoubleCheck.provider(AddMerchantChoiceModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Combines the module with the cached model provider, so it must follow the model
        // assignment.
        this.addMerchantChoiceViewProvider =
        DoubleCheck.provider(AddMerchantChoiceFactory.create(builder.addMerchantChoiceModule, addMerchantChoiceModelProvider));
        // Depends on the module alone, not on the model.
        this.addMerchantChoiceBindingProvider =
        DoubleCheck.provider(AddMerchantChoiceViewFactory.create(builder.addMerchantChoiceModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.addMerchantChoicePresenterProvider =
        DoubleCheck.provider(AddMerchantChoicePresenterFactory.create(addMerchantChoiceViewProvider, addMerchantChoiceBindingProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Each call asks the cached presenter provider, so two activities injected through one
     * component share a presenter.
     */
    private AddMerchantChoiceActivity injectAddMerchantChoiceActivity(
            AddMerchantChoiceActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, addMerchantChoicePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AddMerchantChoiceActivity activity) {
        injectAddMerchantChoiceActivity(activity);
    }

    /**
     * The setters reject null at once with NullPointerException from Preconditions.checkNotNull,
     * while build reports a setter that was never called with IllegalStateException; calling a
     * setter twice keeps the last value.
     */
    public static final class Builder {
        private AddMerchantChoiceModule addMerchantChoiceModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder module(AddMerchantChoiceModule addMerchantChoiceModule) {
            this.addMerchantChoiceModule = Preconditions.checkNotNull(addMerchantChoiceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AddMerchantChoiceComponent build() {
            // The module is checked first, so when neither value is set the message names
            // AddMerchantChoiceModule.
            if (addMerchantChoiceModule == null) {
                throw new IllegalStateException(AddMerchantChoiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddMerchantChoiceComponent(this);
        }
    }

    /**
     * Adapts one AppComponent getter to Provider: get calls the getter again on every request and
     * throws NullPointerException with the given message if it returns null.
     */
    private static class ApiServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
}
