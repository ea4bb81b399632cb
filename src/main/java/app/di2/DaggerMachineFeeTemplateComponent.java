/*
 * Assembles the presenter for the machine fee template screen and hands it to the activity. The
 * builder collects an AppComponent and a MachineFeeTemplateModule, and build() refuses to go on
 * without both. The constructor wires cached providers: the model provider builds the model from
 * app services and passes it through the module. The presenter provider then gives that model, the
 * module's view and the app's error handler, application, image loader and app manager to
 * MachineFeeTemplatePresenterFactory. No model or presenter exists until inject() first asks for
 * one.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MachineFeeTemplateContract;
import app.injection.MachineFeeTemplatePresenterFactory;
import app.provider.MachineFeeTemplateModule;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineFeeTemplateModel;
import com.melridor.pos_cat.mvp.presenter.MachineFeeTemplatePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineFeeTemplateActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineFeeTemplateActivity: one model and one presenter per component, the view is the
 * screen held by the module, shared services come from the AppComponent.
 */
public final class DaggerMachineFeeTemplateComponent {
  private final Provider<MachineFeeTemplatePresenter> presenterProvider;

  private DaggerMachineFeeTemplateComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // DoubleCheck keeps the first result, so one model serves the whole component. The lambda
    // reads builder.module only on that first call, so a different module set on the builder after
    // build() but before the first inject() is the one that adapts the model.
    Provider<MachineFeeTemplateContract> modelProvider = DoubleCheck.provider(() -> {
      MachineFeeTemplateModel model = new MachineFeeTemplateModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.gson = app.getGson();
      model.application = app.getApplication();
      return builder.module.asModel(model);
    });
    // getView() runs here, once, while the component is built, unlike the model. The app services
    // are method references that are read only when the factory asks for them.
    this.presenterProvider = DoubleCheck.provider(MachineFeeTemplatePresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.module.getView()), app::getErrorHandler, app::getApplication,
        app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineFeeTemplateActivity target) {
    // Every call gets the same presenter from the cached provider, even for a new activity
    // instance.
    MyBaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MachineFeeTemplateModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(MachineFeeTemplateModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * appComponent is checked before module, so when neither is set the message names
     * AppComponent, as in "app.component.AppComponent must be set".
     */
    public DaggerMachineFeeTemplateComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MachineFeeTemplateModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineFeeTemplateComponent(this);
    }
  }
}
