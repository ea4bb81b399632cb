/*
 * A Dagger Factory for the WalletBalanceView stored in a MyWalletModule. Each get() asks the
 * module again and rejects null with a NullPointerException.
 */
package app.provider;

import app.contract.WalletBalanceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the WalletBalanceView that was passed to the MyWalletModule constructor.
 */
public final class MyWalletViewFactory implements Factory<WalletBalanceView> {
    private final MyWalletModule module;

    public MyWalletViewFactory(MyWalletModule module) {
        this.module = module;
    }

    public static MyWalletViewFactory create(MyWalletModule module) {
        return new MyWalletViewFactory(module);
    }

    @Override
    public WalletBalanceView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
