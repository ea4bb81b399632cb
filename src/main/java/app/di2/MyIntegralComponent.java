/*
 * Builds the presenter for MyIntegralActivity and sets it on the activity. The Builder collects an
 * AppComponent and a BusinessView. initialize creates adapters that read shared objects such as
 * the repository manager, Gson and Application from the AppComponent, and feeds three of them to
 * the model factory. It then passes the model, the BusinessView and the remaining adapters to the
 * presenter factory. Model and presenter are cached by DoubleCheck, so one component makes at most
 * one of each. The order of use is builder(), both setters, build(), then inject().
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MyIntegralModel;
import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MyIntegralActivity;

import app.component.AppComponent;
import app.contract.BusinessView;
import app.di.MyIntegralModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.MyIntegralPresenterFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


public final class MyIntegralComponent implements MyIntegralComponent2 {
    /**
     * Cached after its first get(), so the presenter built by this component receives this single
     * model.
     */
    private Provider<MyIntegralModel> modelProvider;

    /**
     * A provider that returns, on every get(), the same BusinessView given to the builder.
     */
    private Provider<BusinessView> contract;

    /**
     * Cached too, so every inject on one component instance gets the same presenter.
     */
    private Provider<MyIntegralPresenter> presenterProvider;

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Returns the interface type, so callers see only MyIntegralComponent2.Builder's methods while
     * the concrete Builder stays private.
     */
    public static MyIntegralComponent2.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // These adapters only store the AppComponent, and its getters run when get() is called.
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Must follow the three adapters it consumes; swapping the order would hand null fields to
        // the factory.
        this.modelProvider = DoubleCheck.provider(MyIntegralModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        // The BusinessView is already known to be non-null, since build() rejects a missing one.
        this.contract = InstanceFactory.create(builder.contract);
        this.rxErrorHandlerProvider = new MyIntegralComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new MyIntegralComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Assigned last because it consumes every provider above; the applicationProvider here is
        // the same object the model factory received.
        this.presenterProvider = DoubleCheck.provider(MyIntegralPresenterFactory.create((Provider) modelProvider, contract, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(MyIntegralActivity activity) {
        // The returned instance is ignored, so injection works by side effect.
        injectPresenter(activity);
    }

    private MyIntegralActivity injectPresenter(MyIntegralActivity instance) {
        // The first call builds and caches the presenter through DoubleCheck, and later calls
        // reuse it.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, (MyIntegralPresenter) presenterProvider.get());
        return instance;
    }

    /**
     * Private, so only Builder.build(), after its checks, creates a component.
     */
    private MyIntegralComponent(final Builder builder) {
        initialize(builder);
    }

    private static final class Builder implements MyIntegralComponent2.Builder {
        private AppComponent appComponent;
        private BusinessView contract;

        @Override
        public MyIntegralComponent2 build() {
            // AppComponent is checked first, so with neither value set the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (contract == null) {
                throw new IllegalStateException(BusinessView.class.getCanonicalName() + " must be set");
            } else {
                // Each call creates a separate component with its own cached model and presenter.
                return new MyIntegralComponent(this);
            }
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(BusinessView businessView) {
            // Null fails at once with NullPointerException, and a second call replaces the stored
            // view.
            this.contract = Preconditions.checkNotNull(businessView);
            return this;
        }
    }

    /**
     * Each nested provider holds the AppComponent and, on get(), fetches one dependency from it
     * afresh.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message instead
            // of being passed on.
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
