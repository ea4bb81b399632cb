/*
 * Dagger factory for the take-money screen's view, read through TakeMoneyModule.provideView on
 * every get call.
 */
package app.provider;

import app.contract.WalletView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the WalletView2 that was passed to the TakeMoneyModule constructor.
 */
public final class TakeMoneyViewFactory implements Factory<WalletView2> {
    private final TakeMoneyModule module;

    public TakeMoneyViewFactory(TakeMoneyModule module) {
        this.module = module;
    }

    public static TakeMoneyViewFactory create(TakeMoneyModule module) {
        return new TakeMoneyViewFactory(module);
    }

    @Override
    public WalletView2 get() {
        // If the module was built with a null view, checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
