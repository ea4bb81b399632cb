/*
 * Builds the object graph that supplies a PaymentAddMerchantBasicsPresenter to a
 * PaymentAddMerchantBasicsFragment. The builder takes a PaymentAddMerchantBasicsModule and an
 * AppComponent. initialize chains AppComponent services into a cached
 * PaymentAddMerchantBasicsModel. The module turns that model into a ProfitModel and supplies a
 * ProfileView, and those feed, with more AppComponent services, a cached presenter. inject stores
 * the presenter on the fragment through the base-fragment members injector rather than the
 * activity one. All fragments injected from one component share that presenter because every
 * provider is a field of the instance.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantBasicsModel;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.PaymentAddMerchantBasicsFragment;

import app.contract.ProfileView;
import app.contract.ProfitModel;
import app.di.PaymentAddMerchantBasicsModelFactory;
import app.injection.PaymentAddMerchantBasicsPresenterFactory;
import app.provider.PaymentAddMerchantBasicsModule;
import app.provider.PaymentAddMerchantBasicsFactory;
import app.provider.PaymentAddMerchantBasicsViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPaymentAddMerchantBasicsComponent implements PaymentAddMerchantBasicsComponent {

    // Only build calls this, once the module and AppComponent are both known to be set.
    private DaggerPaymentAddMerchantBasicsComponent(DaggerPaymentAddMerchantBasicsComponentBuilder builder) {
        this.initialize(builder);
    }

    // Returns the concrete builder so callers can use fragmentModule and appComponent directly;
    // each call is a fresh, empty builder.
    public static DaggerPaymentAddMerchantBasicsComponentBuilder builder() {
        return new DaggerPaymentAddMerchantBasicsComponentBuilder();
    }

    // Lines run in dependency order, because each factory captures the provider object passed to
    // it. modelProvider must exist before moduleProvider, and moduleProvider and viewProvider
    // before presenterProvider.
    private void initialize(final DaggerPaymentAddMerchantBasicsComponentBuilder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(PaymentAddMerchantBasicsModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));
        // The module receives the model provider and produces the ProfitModel the presenter uses;
        // the presenter never sees the PaymentAddMerchantBasicsModel itself. The result is cached
        // once per component.
        this.moduleProvider = DoubleCheck.provider(PaymentAddMerchantBasicsFactory.create(builder.fragmentModule, this.modelProvider));
        // The view comes from the module, not from the builder, and is requested at most once per
        // component.
        this.viewProvider = DoubleCheck.provider(PaymentAddMerchantBasicsViewFactory.create(builder.fragmentModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Deferred: the presenter and everything under it are created on the first
        // presenterProvider.get().
        this.presenterProvider = DoubleCheck.provider(PaymentAddMerchantBasicsPresenterFactory.create(this.moduleProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private PaymentAddMerchantBasicsFragment injectFragment(PaymentAddMerchantBasicsFragment instance) {
        // The first get() runs the chain presenter, then ProfitModel, then
        // PaymentAddMerchantBasicsModel, then the AppComponent services. Later calls return the
        // stored presenter.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, (PaymentAddMerchantBasicsPresenter) this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PaymentAddMerchantBasicsFragment instance) {
        // Injecting a second fragment from the same component gives it the same presenter
        // instance.
        this.injectFragment(instance);
    }

    // Assigned once in initialize during construction and not changed afterwards.
    private ServiceProvider serviceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<PaymentAddMerchantBasicsModel> modelProvider;
    private Provider<ProfitModel> moduleProvider;
    private Provider<ProfileView> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<PaymentAddMerchantBasicsPresenter> presenterProvider;

    // Setters may be called in any order; each rejects null with NullPointerException at once. A
    // setter called twice keeps the last value.
    public static final class DaggerPaymentAddMerchantBasicsComponentBuilder {
        private PaymentAddMerchantBasicsModule fragmentModule;
        private AppComponent appComponent;

        private DaggerPaymentAddMerchantBasicsComponentBuilder() {
        }

        /**
         * Declared before fragmentModule, but setter order has no effect, since build checks both
         * fields only when it runs.
         */
        public DaggerPaymentAddMerchantBasicsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PaymentAddMerchantBasicsComponent build() {
            // fragmentModule is checked first. A builder with only an AppComponent, or with
            // nothing, fails with the PaymentAddMerchantBasicsModule message.
            if (this.fragmentModule == null) {
                throw new IllegalStateException(PaymentAddMerchantBasicsModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerPaymentAddMerchantBasicsComponent(this);
            }
        }

        public DaggerPaymentAddMerchantBasicsComponentBuilder fragmentModule(PaymentAddMerchantBasicsModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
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
            // Each get() calls the AppComponent again with no caching. A null return raises
            // NullPointerException with this message rather than entering a factory.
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

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
            return Preconditions.checkNotNull(this.appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
