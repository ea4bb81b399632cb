/*
 * Builds the presenter for MachineDisplacePageTwoFragment and sets it on the fragment through
 * MyBaseFragment_MembersInjector. The Builder takes a MachineDisplacePageTwoModule and an
 * AppComponent. initialize first creates adapters that read the repository manager, Gson,
 * Application, error handler, image loader and app manager from the AppComponent. It then creates
 * the model, then the contract and repository, then the presenter, each step consuming providers
 * made by earlier ones. The model, contract, repository and presenter are cached by DoubleCheck,
 * so one component creates at most one of each. Callers set both inputs, call build(), and then
 * call inject().
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineDisplacePageTwoModel;
import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageTwoPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.MachineDisplacePageTwoFragment;

import app.component.AppComponent;
import app.contract.MachineDisplacePageTwoContract;
import app.contract.MachineDisplacePageTwoRepository;
import app.di.MachineDisplacePageTwoModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.MachineDisplacePageTwoPresenterFactory;
import app.provider.MachineDisplacePageTwoFactory;
import app.provider.MachineDisplacePageTwoModule;
import app.provider.MachineDisplacePageTwoViewFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * Builds the object graph for MachineDisplacePageTwoFragment. The contract and repository both
 * come from a MachineDisplacePageTwoModule module, and the presenter is wired from them.
 */
public final class MachineDisplacePageTwoComponent implements MachineDisplacePageTwoFragmentMembersInjector {
    /**
     * Built on the first get() from the repository manager, Gson and Application adapters, then
     * cached; the contract factory reads it.
     */
    private Provider<MachineDisplacePageTwoModel> modelProvider;

    /**
     * Depends on the module and modelProvider, so it is assigned only after the model.
     */
    private Provider<MachineDisplacePageTwoContract> contractProvider;

    /**
     * Made from the module alone, so it has no tie to the model, and it is cached once created.
     */
    private Provider<MachineDisplacePageTwoRepository> repositoryProvider;

    /**
     * Cached, so every inject on this component instance hands out the same presenter.
     */
    private Provider<MachineDisplacePageTwoPresenter> presenterProvider;

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * The Builder constructor is private, so this is the only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
      // Creating an adapter only keeps the AppComponent reference, and no getter is called until
      // get().
      this.serviceProvider = new ServiceProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      this.modelProvider = DoubleCheck.provider(MachineDisplacePageTwoModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
      // builder.module is non-null here because build() refuses to construct the component
      // otherwise.
      this.contractProvider = DoubleCheck.provider(MachineDisplacePageTwoFactory.create(builder.module, modelProvider));
      this.repositoryProvider = DoubleCheck.provider(MachineDisplacePageTwoViewFactory.create(builder.module));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      // Placed last since it takes six providers assigned above; the applicationProvider passed
      // here is the same object the model factory got.
      this.presenterProvider = DoubleCheck.provider(MachineDisplacePageTwoPresenterFactory.create(contractProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachineDisplacePageTwoFragment fragment) {
        // The instance returned by injectPresenter is not used, so inject works only by side
        // effect.
        injectPresenter(fragment);
    }

    private MachineDisplacePageTwoFragment injectPresenter(
            MachineDisplacePageTwoFragment instance) {
        // Fragments go through MyBaseFragment_MembersInjector. The first get() builds the
        // presenter, and later calls return the cached one.
        MyBaseFragment_MembersInjector.injectMPresenter(instance, (MachineDisplacePageTwoPresenter) presenterProvider.get());

        return instance;
    }

    /**
     * Private, so components come only from Builder.build() after its null checks.
     */
    private MachineDisplacePageTwoComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Each nested provider holds the AppComponent and, on every get(), fetches one dependency from
     * it without caching it.
     */
    private static class ServiceProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message rather
            // than passing null onward.
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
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


    /**
     * Setters can be called in any order, and a repeated call overwrites the earlier value; only
     * build() checks that both are present.
     */
    public static final class Builder {
        private MachineDisplacePageTwoModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(final AppComponent appComponent) {
            // Null is rejected here with NullPointerException, so build() only complains about a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MachineDisplacePageTwoFragmentMembersInjector build() {
            // The module is checked first, so with neither set the error names
            // MachineDisplacePageTwoModule.
            if (module == null) {
                throw new IllegalStateException(MachineDisplacePageTwoModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                // Each call yields a separate component with its own cached model, contract,
                // repository and presenter.
                return new MachineDisplacePageTwoComponent(this);
            }
        }

        public Builder setModule(MachineDisplacePageTwoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
