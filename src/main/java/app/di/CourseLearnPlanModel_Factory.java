/*
 * Supplies CourseLearnPlanModel objects to dependency injection. The factory stores three
 * providers. On each get it constructs the model from the repository manager, then hands the Gson
 * and the Application to CourseLearnPlanModelInjector, in that order. Only after both calls is the
 * model returned.
 */
package app.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.pos_cat.mvp.model.CourseLearnPlanModel;
import com.melridor.pos_cat.mvp.model.CourseLearnPlanModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CourseLearnPlanModel on each get: the repository manager through the constructor,
 * gson and application set after it.
 */
public final class CourseLearnPlanModel_Factory implements Factory<CourseLearnPlanModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CourseLearnPlanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseLearnPlanModel get() {
        // The constructor takes only the repository manager, which is why the other two values
        // must be applied afterwards to this existing instance.
        CourseLearnPlanModel instance = new CourseLearnPlanModel(repositoryManagerProvider.get());
        // If gsonProvider.get() throws, the Application step is skipped and the caller receives no
        // model.
        CourseLearnPlanModelInjector.injectGson(instance, gsonProvider.get());
        CourseLearnPlanModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Both create and the constructor store all three providers unchanged, so either one can build
     * the factory.
     */
    public static CourseLearnPlanModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CourseLearnPlanModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
