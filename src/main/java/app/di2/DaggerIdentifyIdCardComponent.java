/*
 * Builds the ID card identification screen's graph from an AppComponent and an
 * IdentifyIdCardModule. The module turns a fresh IdentifyModel into the SettingsModel2 and also
 * supplies the OcrView2. Both results are cached, and so is the presenter, which also gets the
 * AppComponent's services. Nothing is created until the first inject.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.OcrView2;
import app.contract.SettingsModel2;
import app.injection.IdentifyPresenterFactory;
import app.provider.IdentifyIdCardModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.IdentifyModel;
import com.melridor.pos_cat.mvp.presenter.IdentifyPresenter;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires IdentifyIdCardActivity: IdentifyModel over the app component's repository manager, the view from
 * IdentifyIdCardModule, and the app component's services into the IdentifyPresenter.
 */
public final class DaggerIdentifyIdCardComponent implements IdentifyIdCardComponent {
    private final Provider<IdentifyPresenter> presenterProvider;

    private DaggerIdentifyIdCardComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The IdentifyModel gets only the repository manager; no Gson or application is set on it
        // here. The module's provideModel runs once, because DoubleCheck caches its result.
        Provider<SettingsModel2> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new IdentifyModel(app.getRepositoryManager())));
        // provideView runs at most once, when the presenter is first built.
        Provider<OcrView2> viewProvider = DoubleCheck.provider(builder.module::provideView);
        this.presenterProvider = DoubleCheck.provider(IdentifyPresenterFactory.create(modelProvider, viewProvider,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IdentifyIdCardActivity activity) {
        // Repeated calls share the cached presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IdentifyIdCardModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null module fails here with NullPointerException.
         */
        public Builder module(IdentifyIdCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, and either missing value throws
         * IllegalStateException naming its type.
         */
        public IdentifyIdCardComponent build() {
            Preconditions.checkBuilderRequirement(module, IdentifyIdCardModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerIdentifyIdCardComponent(this);
        }
    }
}
