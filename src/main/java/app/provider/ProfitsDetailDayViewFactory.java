/*
 * A Dagger Factory that returns ProfitsDetailDayModule.provideView() and throws a
 * NullPointerException if the module's view is null. Same-package access lets it reach the
 * package-private method.
 */
package app.provider;

import app.contract.ProfitsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ProfitsView that was passed to the ProfitsDetailDayModule constructor.
 */
public final class ProfitsDetailDayViewFactory implements Factory<ProfitsView> {
    private final ProfitsDetailDayModule module;

    public ProfitsDetailDayViewFactory(ProfitsDetailDayModule module) {
        this.module = module;
    }

    public static ProfitsDetailDayViewFactory create(ProfitsDetailDayModule module) {
        return new ProfitsDetailDayViewFactory(module);
    }

    @Override
    public ProfitsView get() {
        // The module is read each time, so the factory holds no copy of the view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
