/*
 * Injects a presenter into DataFragment without any caching. Each inject call builds a new
 * DataModel over the repository manager and lets the module provide the model and view. It then
 * constructs the presenter, sets its four framework services and finally stores it on the
 * fragment. The component keeps only the app component and module from its builder, and build
 * requires both.
 */
package app.di2;

import app.injection.DataPresenterFactory;
import app.provider.DataModule;
import dagger.internal.Preconditions;
import com.melridor.pos_cat.app.base.MyBaseFragment_MembersInjector;
import com.melridor.pos_cat.mvp.model.DataModel;
import com.melridor.pos_cat.mvp.presenter.DataPresenter;
import com.melridor.pos_cat.mvp.presenter.DataPresenterMembersInjector;
import com.melridor.pos_cat.mvp.ui.fragment.DataFragment;
import app.component.AppComponent;

/**
 * Builds DataFragment's presenter from the app component and the fragment's DataModule module:
 * DataModel over the repository manager, then the app component's error handler, application,
 * image loader and app manager set on the presenter.
 */
public final class DataComponentImpl {
  private final AppComponent appComponent;

  private final DataModule module;

  private DataComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(DataFragment fragment) {
    // A null repository manager from the app component fails here with a NullPointerException
    // carrying the given message, before any model is made.
    DataPresenter presenter = DataPresenterFactory.create(
        module.provideModel(new DataModel(Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method"))),
        module.provideView());
    // Services are set after construction and before the fragment receives the presenter, so the
    // fragment only gets a presenter whose services are already set.
    DataPresenterMembersInjector.injectMembers(presenter, appComponent.getErrorHandler(), appComponent.getApplication(), appComponent.getImageLoader(), appComponent.getAppManager());
    MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DataModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dataModule(DataModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DataComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DataComponentImpl(this);
    }
  }
}
