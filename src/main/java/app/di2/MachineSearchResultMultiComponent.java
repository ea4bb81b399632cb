/*
 * Creates the activity's presenter lazily and reuses it for every inject call on the same
 * component. The model provider builds MachineSearchResultMultiModel over the repository manager
 * and sets its Gson and Application. It then lets the module turn the model into the contract
 * type. The presenter factory receives that provider, the module's view and four app-component
 * accessors. The builder must get both inputs before build.
 */
package app.di2;

import app.component.AppComponent;
import app.contract.MachineSearchResultMultiModel2;
import app.injection.MachineSearchResultMultiPresenterFactory;
import app.provider.MachineSearchResultMultiModule;

import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.MachineSearchResultMultiModel;
import com.melridor.pos_cat.mvp.presenter.MachineSearchResultMultiPresenter;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultMultiActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects MachineSearchResultMultiActivity: one model and one presenter per
 * component, the view from the module, shared services from the AppComponent.
 */
public final class MachineSearchResultMultiComponent {
  /**
   * Memoized presenter. The model provider inside it is memoized too, so each component makes at
   * most one model.
   */
  private final Provider<MachineSearchResultMultiPresenter> presenterProvider;

  private MachineSearchResultMultiComponent(final Builder builder) {
    final AppComponent app = builder.appComponent;
    final MachineSearchResultMultiModule module = builder.module;
    Provider<MachineSearchResultMultiModel2> modelProvider = DoubleCheck.provider(() -> {
      // A null repository manager throws a NullPointerException here, on the first presenter
      // request rather than at build time.
      MachineSearchResultMultiModel model = new MachineSearchResultMultiModel(Preconditions.checkNotNull(app.getRepositoryManager()));
      // Gson and Application are set before provideModel, so the model is fully set up before the
      // module sees it.
      model.setGson(app.getGson());
      model.setApplication(app.getApplication());
      return module.provideModel(model);
    });
    this.presenterProvider = DoubleCheck.provider(MachineSearchResultMultiPresenterFactory.create(modelProvider,
        module::provideView, app::getErrorHandler, app::getApplication, app::getImageLoader, app::getAppManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MachineSearchResultMultiActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MachineSearchResultMultiModule module;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(MachineSearchResultMultiModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MachineSearchResultMultiComponent build() {
      // The app component is checked first, so a builder missing both inputs reports AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MachineSearchResultMultiModule.class.getCanonicalName() + " must be set");
      }
      return new MachineSearchResultMultiComponent(this);
    }
  }
}
