package app.provider;

import app.contract.UserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MineFragment's UserInfoView held by MineModule.
 */
public final class StoreProvidesFactory implements Factory<UserInfoView> {
    private final MineModule module;

    public StoreProvidesFactory(MineModule module) {
        this.module = module;
    }

    public static StoreProvidesFactory create(MineModule module) {
        return new StoreProvidesFactory(module);
    }

    @Override
    public UserInfoView get() {
        // A null from MineModule.provideView stops here with a NullPointerException carrying this
        // message, so null never reaches the injection site.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
