/*
 * Collects an app component and the fragment's view in a builder, turns them into providers in the
 * constructor, and gives the fragment its presenter in inject. Both setters must be called before
 * build, which checks the app component first and the view second. Nothing is fetched from the app
 * component while the constructor runs; the lambda and method references run only once something
 * asks for the presenter.
 */
package app.di2;

import app.component.AppComponent;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import app.contract.IntegralView;
import app.contract.LogModel;
import app.injection.MyIntegralDataPresenterFactory;
import com.melridor.pos_cat.mvp.model.MyIntegralDataModel;
import com.melridor.pos_cat.mvp.presenter.MyIntegralDataPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.MyIntegralDataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of MyIntegralDataFragment: the screen as IntegralView and MyIntegralDataModel as LogModel make one
 * MyIntegralDataPresenter per component.
 */
public final class DaggerMyIntegralDataComponent {
    /**
     * Memoized by DoubleCheck, so the first get builds the presenter and later gets return that
     * same object.
     */
    private final Provider<MyIntegralDataPresenter> presenterProvider;

    private DaggerMyIntegralDataComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The lambda runs only on this provider's first get, so the repository manager is not
        // requested during construction.
        Provider<LogModel> modelProvider = DoubleCheck.provider(() -> new MyIntegralDataModel(appComponent.getRepositoryManager()));
        // Every get returns the exact view instance the builder was given.
        Provider<IntegralView> view = InstanceFactory.create(builder.view);
        // The four getters are passed as method references, not called here, so the app component
        // is not touched until the factory builds the presenter.
        this.presenterProvider = DoubleCheck.provider(MyIntegralDataPresenterFactory.create(modelProvider, view, appComponent::getErrorHandler, appComponent::getApplication, appComponent::getImageLoader, appComponent::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyIntegralDataFragment target) {
        // Repeated calls, even for different fragments, pass the same presenter, since the
        // provider is memoized.
        MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IntegralView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException, so build's check only
            // catches a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(IntegralView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerMyIntegralDataComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(IntegralView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyIntegralDataComponent(this);
        }
    }
}
