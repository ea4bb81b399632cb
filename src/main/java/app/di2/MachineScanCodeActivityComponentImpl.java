/*
 * Injects a MachineScanCodePresenter into MachineScanCodeActivity from an AppComponent and a
 * MachineScanCodeModule, and build() requires both. The constructor memoizes a
 * MachineScanCodeModel, built over the null-checked repository manager and then given Gson and the
 * application. It also memoizes a presenter from MachineScanCodePresenterFactory with that model,
 * the module's view and the app's services. The module supplies only the view; the model is used
 * as built and is not passed through the module. inject() sets the presenter, creating both
 * objects on the first call.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.ScanCodeModel;
import app.injection.MachineScanCodePresenterFactory;
import app.provider.MachineScanCodeModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineScanCodeModel;
import com.melridor.pos_cat.mvp.model.MachineScanCodeModelMembersInjector;
import com.melridor.pos_cat.mvp.presenter.MachineScanCodePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineScanCodeActivity: one model and one presenter per component, the
 * view from the module, shared services from the AppComponent.
 */
public final class MachineScanCodeActivityComponentImpl {
  private final Provider<MachineScanCodePresenter> presenterProvider;

  private MachineScanCodeActivityComponentImpl(final Builder builder) {
    final AppComponent app = builder.appComponent;
    final MachineScanCodeModule module = builder.module;
    // Runs once per component. A null repository manager throws NullPointerException on this first
    // request, and Gson and the application are set before the model is returned.
    Provider<ScanCodeModel> modelProvider = DoubleCheck.provider(() -> {
      MachineScanCodeModel model = new MachineScanCodeModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      MachineScanCodeModelMembersInjector.injectMGson(model, app.getGson());
      MachineScanCodeModelMembersInjector.injectMApplication(model, app.getApplication());
      return model;
    });
    // module::getView binds this module now; the app getters run only when the factory asks for
    // them.
    this.presenterProvider = DoubleCheck.provider(MachineScanCodePresenterFactory.create(modelProvider,
        module::getView, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineScanCodeActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MachineScanCodeModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(MachineScanCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * AppComponent is checked before the module. Builder declares no constructor, so new Builder()
     * also works.
     */
    public MachineScanCodeActivityComponentImpl build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MachineScanCodeModule.class.getCanonicalName() + " must be set");
      }
      return new MachineScanCodeActivityComponentImpl(this);
    }
  }
}
