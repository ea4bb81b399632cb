package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.DiscoverShareVideoModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoverShareVideoModel on each get from the repository manager (the model keeps
 * no gson or application of its own that is read).
 */
public final class DiscoverShareVideoModelFactory implements Factory<DiscoverShareVideoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Stores the provider; the manager is fetched only inside get().
     */
    public DiscoverShareVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DiscoverShareVideoModel get() {
        // One fresh model per call; a failing provider makes get() throw.
        return new DiscoverShareVideoModel(repositoryManagerProvider.get());
    }

    /**
     * Keeps the three-provider create shape shared by the factories here.
     */
    public static DiscoverShareVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscoverShareVideoModelFactory(repositoryManagerProvider);
    }
}
