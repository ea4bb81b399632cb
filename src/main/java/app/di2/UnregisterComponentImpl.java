package app.di2;

import android.app.Application;

import app.contract.PageView;
import app.di.UnregisterModelFactory;
import app.injection.UnregisterPresenterFactory;
import com.google.gson.Gson;
import com.melridor.pos_cat.app.base.MyBaseActivity_MembersInjector;
import com.melridor.pos_cat.mvp.model.UnregisterModel;
import com.melridor.pos_cat.mvp.presenter.UnregisterPresenter;
import com.melridor.pos_cat.mvp.ui.activity.UnregisterActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one UnregisterActivity. The PageView is given directly through the builder and wrapped as
 * a provider rather than derived from a module.
 */
public final class UnregisterComponentImpl implements UnregisterComponent {
  private RepositoryProvider repositoryProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e9.a_2<UnregisterModel> modelProvider;

  private e9.a_2<PageView> moduleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private DataManagerProvider dataManagerProvider;

  private e9.a_2<UnregisterPresenter> presenterProvider;

  private UnregisterComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static UnregisterComponent.UnregisterComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order so that no factory captures an unassigned field.
   */
  private void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = b9.a_2.b(
      UnregisterModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // Turns the supplied PageView instance into a provider for the presenter factory.
    this.moduleProvider = b9.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // The raw cast only widens modelProvider's generic type for the factory parameter.
    this.presenterProvider = b9.a_2.b(
      UnregisterPresenterFactory.create((e9.a_2) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider));
  }

  @Override
  public void inject(UnregisterActivity activity) {
    injectPresenter(activity);
  }

  private UnregisterActivity injectPresenter(UnregisterActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so callers reach it only through builder() as UnregisterComponentBuilder.
   */
  private static final class Builder implements UnregisterComponent.UnregisterComponentBuilder {
    private PageView module;

    private h4.a_2 appComponent;

    @Override
    public Builder setUnregisterModule(PageView module) {
      this.module = b9.d_2.a(module);
      return this;
    }

    @Override
    public Builder setAppComponent(h4.a_2 appComponent) {
      this.appComponent = b9.d_2.a(appComponent);
      return this;
    }

    /**
     * appComponent is checked first, so when both are missing the error names the app component.
     */
    @Override
    public UnregisterComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(h4.a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(PageView.class.getCanonicalName() + " must be set");
      }
      return new UnregisterComponentImpl(this);
    }
  }

  private static class RepositoryProvider implements e9.a_2<n4.i_2> {
    private final h4.a_2 component;

    RepositoryProvider(h4.a_2 component) {
      this.component = component;
    }

    /**
     * A null from the app component is rejected here with the message below.
     */
    @Override
    public n4.i_2 get() {
      return b9.d_2.b(component.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e9.a_2<Gson> {
    private final h4.a_2 component;

    GsonProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return b9.d_2.b(component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements e9.a_2<Application> {
    private final h4.a_2 component;

    ApplicationProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return b9.d_2.b(component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e9.a_2<RxErrorHandler> {
    private final h4.a_2 component;

    RxErrorHandlerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return b9.d_2.b(component.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements e9.a_2<k4.c_2> {
    private final h4.a_2 component;

    AppManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public k4.c_2 get() {
      return b9.d_2.b(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements e9.a_2<n4.d_2> {
    private final h4.a_2 component;

    DataManagerProvider(h4.a_2 component) {
      this.component = component;
    }

    @Override
    public n4.d_2 get() {
      return b9.d_2.b(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
