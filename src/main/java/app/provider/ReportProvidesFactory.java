package app.provider;

import app.contract.PurchaseGradeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view PurchaseGradeView held by the module.
 */
public final class ReportProvidesFactory implements Factory<PurchaseGradeView> {
    private final PurchaseGradePresenter2 module;

    public ReportProvidesFactory(PurchaseGradePresenter2 module) {
        this.module = module;
    }

    public static ReportProvidesFactory create(PurchaseGradePresenter2 module) {
        return new ReportProvidesFactory(module);
    }

    @Override
    public PurchaseGradeView get() {
        // Supplies PurchaseGradeView from PurchaseGradePresenter2.getView; a null view throws
        // NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
