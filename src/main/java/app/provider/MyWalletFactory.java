/*
 * Supplies a LogoutModel. Each get() fetches a MyWalletModel from modelProvider and passes it
 * through MyWalletModule.provideModel, which is package-private and returns the same object, so
 * this factory must stay in app.provider.
 */
package app.provider;

import app.contract.LogoutModel;

import com.melridor.pos_cat.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LogoutModel: the MyWalletModel from modelProvider, through MyWalletModule.provideModel.
 */
public final class MyWalletFactory implements Factory<LogoutModel> {
    private final MyWalletModule module;
    private final Provider<MyWalletModel> modelProvider;

    public MyWalletFactory(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyWalletFactory create(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
        return new MyWalletFactory(module, modelProvider);
    }

    @Override
    public LogoutModel get() {
        // A null from provideModel makes checkNotNull throw a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
