/*
 * Builds the presenter for the payment add-merchant-payment fragment and injects it. The public
 * Builder needs a PaymentAddMerchantPaymentModule and an AppComponent; build rejects a missing one
 * and returns the component as a PaymentAddMerchantPaymentComponent2. initialize adapts
 * AppComponent services into providers, caches a model made from repository manager, Gson and
 * Application, lets the module turn that model into a BankCardModel and supply a CardView2, and
 * feeds both with the error handler, Application, image loader and app manager into the presenter
 * factory. inject sets the fragment's presenter through MyBaseFragment_MembersInjector, reusing
 * one cached presenter per component.
 */
package app.di2;

import android.app.Application;

import app.contract.BankCardModel;
import app.contract.CardView2;
import app.di.PaymentAddMerchantPaymentModelFactory;
import app.injection.PaymentAddMerchantPaymentPresenterFactory;
import app.provider.PaymentAddMerchantPaymentViewFactory;
import app.provider.PaymentAddMerchantPaymentFactory;
import app.provider.PaymentAddMerchantPaymentModule;

import com.google.gson.Gson;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantPaymentModel;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.PaymentAddMerchantPaymentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentAddMerchantPaymentComponent implements PaymentAddMerchantPaymentComponent2 {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached by DoubleCheck, so the BankCardModel factory always works from a single model
     * instance.
     */
    private Provider<PaymentAddMerchantPaymentModel> modelProvider;
    /**
     * Supplies the BankCardModel that the module builds from modelProvider, cached after the first
     * get().
     */
    private Provider<BankCardModel> viewProvider;
    /**
     * Supplies the CardView2 that the module provides without the model, also cached.
     */
    private Provider<CardView2> interactorProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * One presenter per component: every fragment injected here receives the same instance.
     */
    private Provider<PaymentAddMerchantPaymentPresenter> presenterProvider;

    /**
     * Callers must set both module and appComponent on the returned Builder before calling build.
     */
    public static PaymentAddMerchantPaymentComponent.Builder builder() {
        return new PaymentAddMerchantPaymentComponent.Builder();
    }

    /**
     * Each factory reads providers assigned on earlier lines, so this order must hold; moving a
     * line up would pass a still-null field.
     */
    private void initialize(final PaymentAddMerchantPaymentComponent.Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapping creates nothing yet; the model is built on the wrapper's first get() and then
        // reused.
        this.modelProvider = DoubleCheck.provider(PaymentAddMerchantPaymentModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // builder.module cannot be null here because build checked it, so both module factories
        // get a real module.
        this.viewProvider = DoubleCheck.provider(PaymentAddMerchantPaymentFactory.create(builder.module, this.modelProvider));
        this.interactorProvider = DoubleCheck.provider(PaymentAddMerchantPaymentViewFactory.create(builder.module));
        // These adapters are not cached, so each lookup goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Receives providers rather than values; DoubleCheck keeps whatever presenter the factory
        // produces first.
        this.presenterProvider = DoubleCheck.provider(PaymentAddMerchantPaymentPresenterFactory.create(this.viewProvider, this.interactorProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * No get() runs during initialize, so this call is the first point where any part of the
     * presenter chain can be created.
     */
    private PaymentAddMerchantPaymentFragment injectPresenter(final PaymentAddMerchantPaymentFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Several fragments injected by one component end up sharing the same presenter.
     */
    @Override
    public void inject(final PaymentAddMerchantPaymentFragment fragment) {
        this.injectPresenter(fragment);
    }

    /**
     * Private, so construction only happens through Builder.build after its checks pass.
     */
    private PaymentAddMerchantPaymentComponent(final PaymentAddMerchantPaymentComponent.Builder builder) {
        this.initialize(builder);
    }

    /**
     * Turns getApplication into a Provider; a null return throws NullPointerException with the
     * message below.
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
     * Setters reject null immediately and return this for chaining; calling one twice keeps the
     * later value.
     */
    public static final class Builder
    {
        private PaymentAddMerchantPaymentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so with neither input set the error reads
         * "app.provider.PaymentAddMerchantPaymentModule must be set".
         */
        public PaymentAddMerchantPaymentComponent2 build() {
            if (this.module == null) {
                throw new IllegalStateException(PaymentAddMerchantPaymentModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PaymentAddMerchantPaymentComponent(this);
        }

        public Builder module(final PaymentAddMerchantPaymentModule paymentAddMerchantPaymentModule) {
            this.module = Preconditions.checkNotNull(paymentAddMerchantPaymentModule);
            return this;
        }
    }

    /**
     * Gives the model factory the AppComponent's repository manager, null-checked on each get().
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
     * Gives the presenter factory the AppComponent's RxErrorHandler, null-checked on each get().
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
     * Gives the model factory the AppComponent's Gson, null-checked on each get().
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
     * Gives the presenter factory the AppComponent's AppManager; null throws rather than reaching
     * the presenter.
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
     * Gives the presenter factory the AppComponent's ImageLoader, null-checked on each get().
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
