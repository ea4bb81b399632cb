package app.provider;

import app.contract.DisplaceDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view DisplaceDetailView held by the module.
 */
public final class CacheProvidesFactory implements Factory<DisplaceDetailView> {
    private final DisplaceDetailModule module;

    public CacheProvidesFactory(DisplaceDetailModule module) {
        this.module = module;
    }

    public static CacheProvidesFactory create(DisplaceDetailModule module) {
        return new CacheProvidesFactory(module);
    }

    @Override
    public DisplaceDetailView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
