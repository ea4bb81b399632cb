/*
 * Supplies the DisplaceDetailView held by a DisplaceDetailModule, re-reading getView() on each
 * get().
 */
package app.provider;

import app.contract.DisplaceDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view DisplaceDetailView held by the module.
 */
public final class DisplaceDetailViewFactory implements Factory<DisplaceDetailView> {
    private final DisplaceDetailModule module;

    public DisplaceDetailViewFactory(DisplaceDetailModule module) {
        this.module = module;
    }

    public static DisplaceDetailViewFactory create(DisplaceDetailModule module) {
        return new DisplaceDetailViewFactory(module);
    }

    @Override
    public DisplaceDetailView get() {
        // getView() returns the constructor argument, so a module built with null fails here with
        // NullPointerException rather than handing out null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
