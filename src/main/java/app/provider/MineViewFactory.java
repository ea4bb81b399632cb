/*
 * A Dagger Factory that returns MineModule.provideView() as a UserInfoView. It reads the module on
 * each get() and turns a null result into an immediate NullPointerException.
 */
package app.provider;

import app.contract.UserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MineFragment's UserInfoView held by MineModule.
 */
public final class MineViewFactory implements Factory<UserInfoView> {
    private final MineModule module;

    public MineViewFactory(MineModule module) {
        this.module = module;
    }

    public static MineViewFactory create(MineModule module) {
        return new MineViewFactory(module);
    }

    @Override
    public UserInfoView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
