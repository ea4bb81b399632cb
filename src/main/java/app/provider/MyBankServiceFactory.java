/*
 * Supplies a CardModel2. Each get() fetches a MyBankModel from modelProvider and runs it through
 * MyBankModule.provideModel, a package-private method that returns the same object, so this
 * factory must live in app.provider.
 */
package app.provider;

import app.contract.CardModel2;

import com.melridor.pos_cat.mvp.model.MyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CardModel2: the MyBankModel from modelProvider, through MyBankModule.provideModel.
 */
public final class MyBankServiceFactory implements Factory<CardModel2> {
    private final MyBankModule module;
    private final Provider<MyBankModel> modelProvider;

    public MyBankServiceFactory(MyBankModule module, Provider<MyBankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyBankServiceFactory create(MyBankModule module, Provider<MyBankModel> modelProvider) {
        return new MyBankServiceFactory(module, modelProvider);
    }

    @Override
    public CardModel2 get() {
        // checkNotNull throws a NullPointerException with this message if the result is null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
