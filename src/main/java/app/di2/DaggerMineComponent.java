/*
 * Assembles the dependencies of the Mine screen and injects a MinePresenter into a MineFragment.
 * The Builder takes a MineModule through setMineModule and an AppComponent through
 * setAppComponent, and build returns the result typed as MineFragmentComponent. initialize turns
 * AppComponent getters into providers and feeds the repository manager, Gson and Application into
 * the Mine model. The module then turns that model into the MachineModel and UserInfoView values
 * that, with the remaining app-wide services, build the presenter. Everything past the plain
 * adapters is cached per component by DoubleCheck.
 */
package app.di2;

import android.app.Application;

import app.contract.MachineModel;
import app.contract.UserInfoView;
import app.di.MineModelFactory;
import app.injection.MinePresenterFactory;
import app.provider.MineModule;
import app.provider.MineProvidesFactory;
import app.provider.MineViewFactory;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.presenter.MinePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.MineFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.component.AppComponent;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A single component instance owns one model, one MachineModel, one UserInfoView and one
 * presenter; a new component builds new ones.
 */
public final class DaggerMineComponent implements MineFragmentComponent {

    /**
     * Adapter fields pass each request through to the AppComponent without keeping a result.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<com.melridor.pos_cat.mvp.model.MineModel> mineModelProvider;
    /**
     * Typed MachineModel but produced by MineProvidesFactory from the module and the model
     * provider.
     */
    private Provider<MachineModel> mineViewProvider;
    private Provider<UserInfoView> mineBindingProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Read only by injectMineFragment; the first get builds the presenter and its whole chain of
     * cached inputs.
     */
    private Provider<MinePresenter> minePresenterProvider;

    /**
     * Only Builder.build calls this, after confirming both inputs are present.
     */
    private DaggerMineComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order, since each create call captures the current field
     * values; the model must come before mineViewProvider, and all six presenter inputs before
     * minePresenterProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.mineModelProvider =
        DoubleCheck.provider(MineModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
        this.mineViewProvider =
        DoubleCheck.provider(MineProvidesFactory.create(builder.mineModule, mineModelProvider));
        // Needs only the module, so it could be created before the model, but it must precede the
        // presenter line.
        this.mineBindingProvider =
        DoubleCheck.provider(MineViewFactory.create(builder.mineModule));
        // Created late because only the presenter uses them.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.minePresenterProvider =
        DoubleCheck.provider(MinePresenterFactory.create(mineViewProvider, mineBindingProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Uses MyBaseFragment_MembersInjector rather than the activity variant because the target is a
     * fragment.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        MyBaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    public static final class Builder {
        private MineModule mineModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * A null argument throws NullPointerException here rather than failing later in build.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so a builder with neither set reports
         * MineModule; a builder with both set always yields a new component.
         */
        public MineFragmentComponent build() {
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        public Builder setMineModule(MineModule mineModule) {
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }
    }

    /**
     * get re-reads the repository manager from the AppComponent each time and throws
     * NullPointerException with the given message if it is null.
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
