/*
 * Creates a GTAddMerchantChoicePresenter for GTAddMerchantChoiceActivity from an AppComponent and
 * an AddMerchantChoiceView2. The builder gathers both, and build() stores them in the component.
 * Nothing is memoized: each inject() call builds a new GTAddMerchantChoiceModel over the
 * repository manager and a new presenter with that model and the view. It then injects the app's
 * services into the presenter and assigns it to the activity.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.AddMerchantChoiceView2;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.GTAddMerchantChoiceModel;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantChoicePresenter_MembersInjector;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantChoiceActivity;

import dagger.internal.Preconditions;

/**
 * Component of GTAddMerchantChoiceActivity: a GTAddMerchantChoiceModel and a
 * GTAddMerchantChoicePresenter with the app's error handler, application, image loader and app
 * manager.
 */
public final class GTAddMerchantChoiceComponent {
    private final AppComponent app;
    private final AddMerchantChoiceView2 view;

    private GTAddMerchantChoiceComponent(AppComponent app, AddMerchantChoiceView2 view) {
        this.app = app;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling inject twice yields two distinct presenters and two distinct models, because no
     * provider caches them.
     */
    public void inject(GTAddMerchantChoiceActivity activity) {
        GTAddMerchantChoicePresenter presenter = new GTAddMerchantChoicePresenter(new GTAddMerchantChoiceModel(app.getRepositoryManager()), view);
        GTAddMerchantChoicePresenter_MembersInjector.injectErrorHandler(presenter, app.getErrorHandler());
        GTAddMerchantChoicePresenter_MembersInjector.injectApplication(presenter, app.getApplication());
        GTAddMerchantChoicePresenter_MembersInjector.injectImageLoader(presenter, app.getImageLoader());
        GTAddMerchantChoicePresenter_MembersInjector.injectAppManager(presenter, app.getAppManager());
        // The presenter is assigned only after all four services are injected, so the activity
        // receives it fully wired.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddMerchantChoiceView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AddMerchantChoiceView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public GTAddMerchantChoiceComponent build() {
            // One check covers both fields. The message names AppComponent whenever it is missing,
            // even if the view is missing too; otherwise it names AddMerchantChoiceView2.
            if (appComponent == null || view == null) {
                throw new IllegalStateException((appComponent == null ? AppComponent.class : AddMerchantChoiceView2.class).getCanonicalName() + " must be set");
            }
            return new GTAddMerchantChoiceComponent(appComponent, view);
        }
    }
}
