package app.provider;

import app.contract.WalletBalanceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the WalletBalanceView that was passed to the MyWalletModule constructor.
 */
public final class IotaValueFactory implements Factory<WalletBalanceView> {
    private final MyWalletModule module;

    public IotaValueFactory(MyWalletModule module) {
        this.module = module;
    }

    public static IotaValueFactory create(MyWalletModule module) {
        return new IotaValueFactory(module);
    }

    @Override
    public WalletBalanceView get() {
        // A null from provideView fails here with NullPointerException carrying this message, when
        // the view is requested rather than on later use.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
