/*
 * Builds the presenter for DiscoverGalleryFragment from three sources: DiscoverGalleryModel, which
 * serves as MerchantListModel over the app component's repository manager; the DiscoverShareView
 * passed to the builder; and the app component's services. Creation is lazy and cached: the first
 * inject builds the model and the presenter, and later injects reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.DiscoverShareView;
import app.contract.MerchantListModel;
import app.injection.DiscoverGalleryPresenterFactory;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.DiscoverGalleryModel;
import com.melridor.pos_cat.mvp.presenter.DiscoverGalleryPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.DiscoverGalleryFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DiscoverGalleryPresenter for DiscoverGalleryFragment: the model from the app component's
 * repository manager, the view from the builder, the framework helpers from the app component.
 */
public final class DaggerDiscoverGalleryComponent {
    /**
     * The cache is per component, so two separately built components give two distinct presenters.
     */
    private final Provider<DiscoverGalleryPresenter> presenterProvider;

    private DaggerDiscoverGalleryComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        DiscoverShareView view = builder.view;
        Provider<MerchantListModel> modelProvider = DoubleCheck.provider(() -> new DiscoverGalleryModel(appComponent.getRepositoryManager()));
        // The view travels as a lambda over the captured value, so later changes to the builder do
        // not reach this component.
        this.presenterProvider = DoubleCheck.provider(DiscoverGalleryPresenterFactory.create(modelProvider, () -> view,
                appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses the fragment base class's members injector, not the activity one that most components
     * here use.
     */
    public void inject(DiscoverGalleryFragment fragment) {
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DiscoverShareView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Named module but stores the view. Null fails at once with NullPointerException.
         */
        public Builder module(DiscoverShareView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * A missing app component or view makes build throw IllegalStateException, and the app
         * component is checked first.
         */
        public DaggerDiscoverGalleryComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DiscoverShareView.class);
            return new DaggerDiscoverGalleryComponent(this);
        }
    }
}
