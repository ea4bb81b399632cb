/*
 * Assembles what the add-merchant-payment fragment needs and injects its presenter. A Builder must
 * receive both an AddMerchantPaymentModule and an AppComponent before build creates the component,
 * whose constructor runs initialize once to wire the providers. Small adapter classes read
 * app-wide services from the AppComponent. These feed the model factory; the module turns the
 * model into a PosterModel and supplies a PosterView, and those two plus the error handler,
 * Application, image loader and app manager feed the presenter factory. inject hands the fragment
 * the presenter, which DoubleCheck creates on first use and then reuses for this component.
 */
package app.di2;

import android.app.Application;

import app.contract.PosterModel;
import app.contract.PosterView;
import app.di.AddMerchantPaymentModel_Factory;
import app.injection.AddMerchantPaymentPresenterFactory;
import app.provider.AddMerchantPaymentModule;
import app.provider.AddMerchantPaymentProvidesFactory;
import app.provider.AddMerchantPaymentViewFactory;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.AddMerchantPaymentModel;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantPaymentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMerchantPaymentComponent implements AddMerchantPaymentInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so the model is built at most once per component and that one
     * instance reaches every consumer.
     */
    private Provider<AddMerchantPaymentModel> modelProvider;
    /**
     * Supplies the PosterModel that the module derives from modelProvider; it is cached once
     * built.
     */
    private Provider<PosterModel> viewProvider;
    /**
     * Supplies the PosterView that the module provides on its own, without the model; it is also
     * cached.
     */
    private Provider<PosterView> interactorProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached presenter, so repeated inject calls on one component hand out the same presenter
     * instance.
     */
    private Provider<AddMerchantPaymentPresenter> presenterProvider;

    /**
     * Set both module and appComponent on the returned Builder, then call build; skipping either
     * makes build throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives providers assigned on earlier lines, so moving a line
     * above the ones it reads would pass null fields into that factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck only wraps the factory; nothing is created here, and the model is built the
        // first time the wrapper's get() runs.
        this.modelProvider = DoubleCheck.provider(AddMerchantPaymentModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // builder.module was checked non-null in build, so the module-backed factories here and on
        // the next line always receive an instance.
        this.viewProvider = DoubleCheck.provider(AddMerchantPaymentProvidesFactory.create(builder.module, this.modelProvider));
        this.interactorProvider = DoubleCheck.provider(AddMerchantPaymentViewFactory.create(builder.module));
        // These three adapters are not cached; each get() asks the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory receives providers rather than ready values, and DoubleCheck keeps
        // the first presenter it produces.
        this.presenterProvider = DoubleCheck.provider(AddMerchantPaymentPresenterFactory.create(this.viewProvider, this.interactorProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * initialize calls no get(), so the first call here is the earliest point at which any part of
     * the presenter chain can be created.
     */
    private AddMerchantPaymentFragment injectPresenter(final AddMerchantPaymentFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Calling this for several fragments gives them all this component's single presenter.
     */
    @Override
    public void inject(final AddMerchantPaymentFragment fragment) {
        this.injectPresenter(fragment);
    }

    /**
     * Private, so the only way in is Builder.build, which has already rejected a missing module or
     * AppComponent.
     */
    private AddMerchantPaymentComponent(final Builder builder) {
        this.initialize(builder);
    }

    /**
     * Adapts AppComponent.getApplication to a Provider; a null result throws NullPointerException
     * with the message below instead of being passed on.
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
     * Collects the two required inputs; each setter rejects null at once and returns this for
     * chaining, and a second call replaces the earlier value.
     */
    public static final class Builder
    {
        private AddMerchantPaymentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(final AddMerchantPaymentModule addMerchantPaymentModule) {
            this.module = Preconditions.checkNotNull(addMerchantPaymentModule);
            return this;
        }

        public Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the AppComponent, so with neither set the error names the
         * module, e.g. "app.provider.AddMerchantPaymentModule must be set".
         */
        public AddMerchantPaymentInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(AddMerchantPaymentModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddMerchantPaymentComponent(this);
        }
    }

    /**
     * Hands the model factory the AppComponent's repository manager, looked up and null-checked on
     * every get().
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
     * Hands the presenter factory the AppComponent's RxErrorHandler, null-checked on each call.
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
     * Hands the model factory the AppComponent's Gson, null-checked on each call.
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
     * Hands the presenter factory the AppComponent's AppManager; a null return throws rather than
     * reaching the presenter.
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
     * Hands the presenter factory the AppComponent's ImageLoader, null-checked on each call.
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
