/*
 * Builds the presenter for the machine receive screen and puts it into the activity. After build()
 * has confirmed an AppComponent and a MachineReceiveModule, the constructor chains two cached
 * providers. The model provider makes MachineReceiveModel from the repository manager, sets its
 * gson and application, and lets the module return it as MachineReceiveContract. The presenter
 * provider combines that model with the module's view and the app's services through
 * MachineReceivePresenterFactory. Nothing is built until the first inject().
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MachineReceiveContract;
import app.injection.MachineReceivePresenterFactory;
import app.provider.MachineReceiveModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineReceiveModel;
import com.melridor.pos_cat.mvp.presenter.MachineReceivePresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineReceiveActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineReceiveActivity: one model and one presenter per
 * component, the view from the module, shared services from the AppComponent.
 */
public final class DaggerMachineReceiveComponent {
  private final Provider<MachineReceivePresenter> presenterProvider;

  private DaggerMachineReceiveComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The module is copied to a local here, so the lambdas below keep the module the builder held
    // at construction, whatever the builder holds later.
    final MachineReceiveModule module = builder.module;
    Provider<MachineReceiveContract> modelProvider = DoubleCheck.provider(() -> {
      // A null repository manager makes checkNotNull throw NullPointerException on the first
      // inject(), not during build().
      MachineReceiveModel model = new MachineReceiveModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.setGson(app.getGson());
      model.setApplication(app.getApplication());
      // The model gets gson and application before the module sees it, so provideModel receives a
      // fully set model.
      return module.provideModel(model);
    });
    // module::provideView is not cached here; each get() on it calls provideView again. Only the
    // DoubleCheck around the presenter limits how often that happens.
    this.presenterProvider = DoubleCheck.provider(MachineReceivePresenterFactory.create(modelProvider,
        module::provideView, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineReceiveActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MachineReceiveModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(MachineReceiveModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * appComponent is checked first, then module; both are required.
     */
    public DaggerMachineReceiveComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MachineReceiveModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineReceiveComponent(this);
    }
  }
}
