/*
 * Builds the presenter for CommitOrderPersonSearchActivity. CommitOrderPersonSearchModel, over the
 * app component's repository manager, acts as the KeywordModel, and the PersonSearchView2 given to
 * the builder is the view. Model and presenter are memoized with DoubleCheck, so the first inject
 * creates them and later injects on the same component share them. A component from another build
 * call gets fresh instances.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import app.contract.KeywordModel;
import app.contract.PersonSearchView2;
import app.injection.CommitOrderPersonSearchPresenterFactory;
import com.melridor.pos_cat.mvp.model.CommitOrderPersonSearchModel;
import com.melridor.pos_cat.mvp.presenter.CommitOrderPersonSearchPresenter;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderPersonSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of CommitOrderPersonSearchActivity: the screen as PersonSearchView2 and CommitOrderPersonSearchModel as KeywordModel make one
 * CommitOrderPersonSearchPresenter per component.
 */
public final class DaggerCommitOrderPersonSearchComponent {
    private final Provider<CommitOrderPersonSearchPresenter> presenterProvider;

    private DaggerCommitOrderPersonSearchComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<KeywordModel> modelProvider = DoubleCheck.provider(() -> new CommitOrderPersonSearchModel(appComponent.getRepositoryManager()));
        // InstanceFactory returns the same view each time, and the builder has already ensured it
        // is non-null.
        Provider<PersonSearchView2> view = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(CommitOrderPersonSearchPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the activity's mPresenter through the base activity's members injector. The first call
     * triggers creation of the model and the presenter.
     */
    public void inject(CommitOrderPersonSearchActivity target) {
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PersonSearchView2 view;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Takes the view, not a module. Null throws NullPointerException immediately.
         */
        public Builder setPersonSearchModule(PersonSearchView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming AppComponent or PersonSearchView2 when either setter
         * was skipped, and checks the app component first.
         */
        public DaggerCommitOrderPersonSearchComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PersonSearchView2.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommitOrderPersonSearchComponent(this);
        }
    }
}
