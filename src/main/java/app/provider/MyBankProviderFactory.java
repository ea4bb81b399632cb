/*
 * Supplies the BankView held by a MyBankModule. It reads the view through the module's
 * package-private provideView, so this class must stay in the app.provider package.
 */
package app.provider;

import app.contract.BankView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the BankView that was passed to the MyBankModule constructor.
 */
public final class MyBankProviderFactory implements Factory<BankView> {
    private final MyBankModule module;

    public MyBankProviderFactory(MyBankModule module) {
        this.module = module;
    }

    public static MyBankProviderFactory create(MyBankModule module) {
        return new MyBankProviderFactory(module);
    }

    @Override
    public BankView get() {
        // A null view makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
