/*
 * Builds the presenter for GTAddMerchantActivity from a GTAddMerchantModule and an AppComponent,
 * and sets it on the activity. initialize links providers in dependency order. Adapters that read
 * shared objects from the AppComponent feed the model factory, the module combines with the model
 * to yield the MerchantApplyModel, and the module alone yields the CityPickerView. Those two, plus
 * the error handler, Application, image loader and app manager, feed the presenter factory. Model,
 * MerchantApplyModel, CityPickerView and presenter are each cached by DoubleCheck, so one
 * component makes at most one of each. Both inputs must be set before build(), and inject() comes
 * after it.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.GTAddMerchantModel;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPresenter;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantActivity;

import app.component.AppComponent;
import app.contract.CityPickerView;
import app.contract.MerchantApplyModel;
import app.di.GTAddMerchantModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.GTAddMerchantPresenterFactory;
import app.provider.GTAddMerchantModule;
import app.provider.GTAddMerchantProvidesFactory;
import app.provider.GTAddMerchantViewFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 添加商户
 */


public final class GTAddMerchantComponent implements GTAddMerchantComponent2 {
    /**
     * Cached after the first get(); contractProvider reads it, so the MerchantApplyModel is built
     * around this same model.
     */
    private Provider<GTAddMerchantModel> modelProvider;

    /**
     * Produced from the module plus modelProvider, so it has to be assigned after modelProvider in
     * initialize.
     */
    private Provider<MerchantApplyModel> contractProvider;

    /**
     * Holds the CityPickerView the module produces, which depends on the module only and not on
     * the model.
     */
    private Provider<CityPickerView> repositoryProvider;

    private Provider<GTAddMerchantPresenter> presenterProvider;

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Returns the concrete Builder, whose constructor is private, so this is the only way to get
     * one.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // These adapters only store the AppComponent here, and its getters run when get() is
        // called.
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(GTAddMerchantModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        // Uses builder.module, which build() has checked is non-null, and the modelProvider
        // assigned just above.
        this.contractProvider = DoubleCheck.provider(GTAddMerchantProvidesFactory.create(builder.module, modelProvider));
        this.repositoryProvider = DoubleCheck.provider(GTAddMerchantViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new GTAddMerchantComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new GTAddMerchantComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory receives the MerchantApplyModel and CityPickerView rather than the
        // model itself. It must come last because every argument is a field assigned above.
        this.presenterProvider = DoubleCheck.provider(GTAddMerchantPresenterFactory.create(contractProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(GTAddMerchantActivity activity) {
        // The returned instance is ignored, because only setting the presenter matters.
        injectPresenter(activity);
    }

    private GTAddMerchantActivity injectPresenter(GTAddMerchantActivity instance) {
        // The first call triggers presenter creation through the DoubleCheck chain, and later
        // calls on this component return the same presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, (GTAddMerchantPresenter) presenterProvider.get());
        return instance;
    }

    /**
     * Private, so a component exists only after Builder.build() has passed its checks.
     */
    private GTAddMerchantComponent(final Builder builder) {
        initialize(builder);
    }

    public static final    class Builder {
        private GTAddMerchantModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(final GTAddMerchantModule module) {
            // Null throws NullPointerException at once, and calling it again replaces the earlier
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GTAddMerchantComponent2 build() {
            // The module is checked before the AppComponent, so if neither was set the error names
            // GTAddMerchantModule.
            if (module == null) {
                throw new IllegalStateException(GTAddMerchantModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                // Every call builds a fresh component with its own cached objects, even when the
                // same builder is reused.
                return new GTAddMerchantComponent(this);
            }
        }
    }

    /**
     * Each nested provider keeps the AppComponent and, on every get(), returns one dependency from
     * it without caching.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message instead
            // of reaching the model factory.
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
