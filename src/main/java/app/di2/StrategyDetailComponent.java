/*
 * Turns an app component and a StrategyDetailModule, both required by build(), into one cached
 * presenter that inject() gives to StrategyDetailActivity. The view is not read up front. Instead
 * module::getDelegate is handed to the factory as the view provider, so getDelegate() runs
 * whenever the view is requested.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.NoticeModel2;
import app.injection.StrategyDetailPresenterFactory;
import app.provider.StrategyDetailModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.StrategyDetailModel;
import com.melridor.pos_cat.mvp.presenter.StrategyDetailPresenter;
import com.melridor.pos_cat.mvp.ui.activity.StrategyDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds StrategyDetailPresenter for StrategyDetailActivity: the model from the app component's
 * repository manager, the view from StrategyDetailModule, the framework helpers from the app
 * component.
 */
public final class StrategyDetailComponent implements StrategyDetailComponent2 {
    /**
     * Cached by DoubleCheck; the same presenter is given to every activity injected by this
     * component.
     */
    private final Provider<StrategyDetailPresenter> presenterProvider;

    private StrategyDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        StrategyDetailModule module = builder.module;
        // Built on first request with the app component's repository manager, then reused.
        Provider<NoticeModel2> modelProvider = DoubleCheck.provider(() -> new StrategyDetailModel(appComponent.getRepositoryManager()));
        this.presenterProvider = DoubleCheck.provider(StrategyDetailPresenterFactory.create(modelProvider, module::getDelegate,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void inject(StrategyDetailActivity activity) {
        // presenterProvider.get() builds the presenter on the first inject and returns the cached
        // one afterwards.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private StrategyDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(StrategyDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public StrategyDetailComponent build() {
            // Dagger's requirement check throws IllegalStateException while a field is still null;
            // the app component is checked first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, StrategyDetailModule.class);
            return new StrategyDetailComponent(this);
        }
    }
}
