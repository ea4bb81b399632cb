/*
 * Yields a HomeIconSortModel2 by drawing a HomeIconSortModel from the injected provider and
 * handing it to the module's asModel. get() forwards to proxyProvideHomeIconSort, which does the
 * provider lookup, and then to provideHomeIconSort, which rejects a null result; the two static
 * methods can also be called directly with a module instance.
 */
package app.provider;

import app.contract.HomeIconSortModel2;

import com.melridor.pos_cat.mvp.model.HomeIconSortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeIconSortFactory implements Factory<HomeIconSortModel2> {
    private final HomeIconSortModule module;
    private final Provider<HomeIconSortModel> modelProvider;

    public HomeIconSortFactory(HomeIconSortModule module, Provider<HomeIconSortModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeIconSortFactory create(HomeIconSortModule module, Provider<HomeIconSortModel> modelProvider) {
        return new HomeIconSortFactory(module, modelProvider);
    }

    public static HomeIconSortModel2 proxyProvideHomeIconSort(HomeIconSortModule instance, Provider<HomeIconSortModel> modelProvider) {
        // Resolves the model at call time, so every get() asks the provider again.
        return provideHomeIconSort(instance, modelProvider.get());
    }

    public static HomeIconSortModel2 provideHomeIconSort(HomeIconSortModule instance, HomeIconSortModel model) {
        // Returns the checked value directly, and a null from asModel makes checkNotNull throw.
        return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeIconSortModel2 get() {
        return proxyProvideHomeIconSort(this.module, this.modelProvider);
    }
}
