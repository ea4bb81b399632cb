/*
 * Builds the graph of the first machine displacement page for MachineDisplacePageOneFragment from
 * an AppComponent and a MachineDisplacePageOneModule. The model gets Gson and application through
 * public fields and is then bound by the module. The presenter is assembled inline from that model
 * and the module's view, then given the AppComponent's services through setter injection. Model
 * and presenter are cached, so the first inject creates them and later calls reuse them.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MachineDisplacePageOneModel2;
import app.injection.MachineDisplacePageOneMembersInjector;
import app.provider.MachineDisplacePageOneModule;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineDisplacePageOneModel;
import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageOnePresenter;
import com.melridor.pos_cat.mvp.ui.fragment.MachineDisplacePageOneFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineDisplacePageOneFragment: one model and one presenter per component, the view is the
 * screen held by the module, shared services come from the AppComponent.
 */
public final class DaggerMachineDisplacePageOneComponent {
  private final Provider<MachineDisplacePageOnePresenter> presenterProvider;

  private DaggerMachineDisplacePageOneComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    Provider<MachineDisplacePageOneModel2> modelProvider = DoubleCheck.provider(() -> {
      // Throws NullPointerException on first use if the AppComponent gives no repository manager.
      MachineDisplacePageOneModel model = new MachineDisplacePageOneModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      model.gson = app.getGson();
      model.application = app.getApplication();
      return builder.module.asModel(model);
    });
    this.presenterProvider = DoubleCheck.provider(() -> {
      // Unlike the machine displacement activity component, the view is read from the module only
      // when the presenter is first built, so getView is never called during build.
      MachineDisplacePageOnePresenter presenter = new MachineDisplacePageOnePresenter(modelProvider.get(), builder.module.getView());
      // These four are injected after the constructor returns, so none of them reaches the
      // presenter's constructor.
      MachineDisplacePageOneMembersInjector.injectErrorHandler(presenter, app.getErrorHandler());
      MachineDisplacePageOneMembersInjector.injectApplication(presenter, app.getApplication());
      MachineDisplacePageOneMembersInjector.injectImageLoader(presenter, app.getImageLoader());
      MachineDisplacePageOneMembersInjector.injectAppManager(presenter, app.getAppManager());
      return presenter;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineDisplacePageOneFragment target) {
    // Uses the fragment injector, and every call gets the same cached presenter.
    MyBaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MachineDisplacePageOneModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(MachineDisplacePageOneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The AppComponent is checked first, and each missing value throws IllegalStateException
     * naming its type.
     */
    public DaggerMachineDisplacePageOneComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MachineDisplacePageOneModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineDisplacePageOneComponent(this);
    }
  }
}
