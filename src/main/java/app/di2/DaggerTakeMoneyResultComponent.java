/*
 * Creates a TakeMoneyResultPresenter for TakeMoneyResultActivity from a model over the app
 * component's repository manager and the view supplied by TakeMoneyResultModule. Nothing is
 * cached: the component keeps only the two builder values. Every inject call builds a new model
 * and a new presenter, and asks the module for the view again.
 */
package app.di2;

import app.component.AppComponent;
import app.provider.TakeMoneyResultModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.TakeMoneyResultModel;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyResultPresenter;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyResultActivity;
import dagger.internal.Preconditions;

/**
 * Builds TakeMoneyResultPresenter (it makes no requests) for TakeMoneyResultActivity.
 */
public final class DaggerTakeMoneyResultComponent {
    private final AppComponent appComponent;
    private final TakeMoneyResultModule module;

    private DaggerTakeMoneyResultComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling inject twice, even on the same activity, replaces the first presenter with a second,
     * separate one, each with its own model.
     */
    public void inject(TakeMoneyResultActivity target) {
        TakeMoneyResultPresenter presenter = new TakeMoneyResultPresenter(
                new TakeMoneyResultModel(appComponent.getRepositoryManager()), module.provideView());
        MyBaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TakeMoneyResultModule module;

        private Builder() {
        }

        /**
         * Null is rejected at once with a NullPointerException, so build() only catches a value
         * that was never set.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TakeMoneyResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerTakeMoneyResultComponent build() {
            // The module is checked before the app component, so if neither was set the exception
            // names TakeMoneyResultModule.
            if (module == null) {
                throw new IllegalStateException(TakeMoneyResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTakeMoneyResultComponent(this);
        }
    }
}
