/*
 * A Dagger Factory that returns the PurchaseGradeView from PurchaseGradeModule.getView(), failing
 * fast with a NullPointerException when it is null.
 */
package app.provider;

import app.contract.PurchaseGradeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view PurchaseGradeView held by the module.
 */
public final class PurchaseGradeViewFactory implements Factory<PurchaseGradeView> {
    private final PurchaseGradeModule module;

    public PurchaseGradeViewFactory(PurchaseGradeModule module) {
        this.module = module;
    }

    public static PurchaseGradeViewFactory create(PurchaseGradeModule module) {
        return new PurchaseGradeViewFactory(module);
    }

    @Override
    public PurchaseGradeView get() {
        // The module is queried on every call rather than cached.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
