/*
 * Supplies GTUploadActivity with a GTUploadPresenter built from an AppComponent and a
 * GTUploadModule. After build() confirms both are set, the constructor memoizes a GTUploadModel
 * over the repository manager, passed through module.bindModel as the PeriodModel2. It also
 * memoizes a presenter from GTUploadPresenterFactory, given that model, the module's view and the
 * app's services. inject() sets the presenter on the activity; the first call creates the objects
 * and later calls reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.PeriodModel2;
import app.injection.GTUploadPresenterFactory;
import app.provider.GTUploadModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.GTUploadModel;
import com.melridor.pos_cat.mvp.presenter.GTUploadPresenter;
import com.melridor.pos_cat.mvp.ui.activity.GTUploadActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of GTUploadActivity: its module gives the view and binds GTUploadModel; one model and
 * one presenter per built component.
 */
public final class GTUploadActivityComponentImpl {
    private final Provider<GTUploadPresenter> presenterProvider;

    private GTUploadActivityComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        GTUploadModule module = builder.module;
        Provider<PeriodModel2> model = DoubleCheck.provider(() -> module.bindModel(new GTUploadModel(app.getRepositoryManager())));
        // module::provideView binds this module now but is not memoized. It is reachable only
        // through the presenter factory, whose get() the DoubleCheck runs at most once.
        presenterProvider = DoubleCheck.provider(GTUploadPresenterFactory.create(model, module::provideView,
                app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(GTUploadActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GTUploadModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(GTUploadModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * AppComponent is checked before the module, so with neither set the exception names
         * AppComponent.
         */
        public GTUploadActivityComponentImpl build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(GTUploadModule.class.getCanonicalName() + " must be set");
            }
            return new GTUploadActivityComponentImpl(this);
        }
    }
}
