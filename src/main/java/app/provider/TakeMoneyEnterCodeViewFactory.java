/*
 * A Dagger Factory that returns TakeMoneyEnterCodeModule.provideView() as a SettingView2. It reads
 * the module on each call and turns a null view into a NullPointerException.
 */
package app.provider;

import app.contract.SettingView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the SettingView2 that was passed to the TakeMoneyEnterCodeModule constructor.
 */
public final class TakeMoneyEnterCodeViewFactory implements Factory<SettingView2> {
    private final TakeMoneyEnterCodeModule module;

    public TakeMoneyEnterCodeViewFactory(TakeMoneyEnterCodeModule module) {
        this.module = module;
    }

    public static TakeMoneyEnterCodeViewFactory create(TakeMoneyEnterCodeModule module) {
        return new TakeMoneyEnterCodeViewFactory(module);
    }

    @Override
    public SettingView2 get() {
        // No copy is kept, so this always returns the module's current reference.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
