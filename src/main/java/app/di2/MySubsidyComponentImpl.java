/*
 * Supplies MySubsidyActivity with one MySubsidyPresenter per component. The builder's module field
 * carries the SubsidyView itself, not a module object. The constructor wraps creation of a
 * MySubsidyModel, exposed as RankModel2, and of the presenter in memoizing providers. inject()
 * reads the presenter provider, so each inject() on one component gets the same instance.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.RankModel2;
import app.contract.SubsidyView;
import app.injection.MySubsidyPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MySubsidyModel;
import com.melridor.pos_cat.mvp.presenter.MySubsidyPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MySubsidyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MySubsidyPresenter for MySubsidyActivity: the model from the app component's repository manager, the view
 * from the builder, the framework helpers from the app component.
 */
public final class MySubsidyComponentImpl {
    private final Provider<MySubsidyPresenter> presenterProvider;

    private MySubsidyComponentImpl(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Lazy and cached: the model is created from the repository manager on the first get()
        // only.
        Provider<RankModel2> modelProvider = DoubleCheck.provider(() -> new MySubsidyModel(appComponent.getRepositoryManager()));
        // This is the view passed to module(). It is captured once, so the provider below always
        // returns it.
        SubsidyView view = builder.module;
        Provider<SubsidyView> viewProvider = () -> view;
        // The getter references ask the app component again whenever their provider's get() runs.
        this.presenterProvider = DoubleCheck.provider(MySubsidyPresenterFactory.create(modelProvider, viewProvider, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MySubsidyActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SubsidyView module;

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(SubsidyView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MySubsidyComponentImpl build() {
            // The view is checked before the app component. With neither set, the message is the
            // SubsidyView name followed by "must be set".
            if (module == null) {
                throw new IllegalStateException(SubsidyView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MySubsidyComponentImpl(this);
        }
    }
}
