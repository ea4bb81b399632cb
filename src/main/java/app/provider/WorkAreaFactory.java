/*
 * A Dagger Factory for WorkAreaModel2. Each get() pulls a WorkAreaModel from modelProvider, passes
 * it through WorkAreaModule.asModel, and null-checks the outcome. It depends on same-package
 * access to that package-private method.
 */
package app.provider;

import app.contract.WorkAreaModel2;
import com.melridor.pos_cat.mvp.model.WorkAreaModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the WorkArea model contract: the model from modelProvider through the module's asModel.
 */
public final class WorkAreaFactory implements Factory<WorkAreaModel2> {
    private final WorkAreaModule module;
    /**
     * This supplies the concrete model once per get(); its scope decides whether instances are
     * shared.
     */
    private final Provider<WorkAreaModel> modelProvider;

    public WorkAreaFactory(WorkAreaModule module, Provider<WorkAreaModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WorkAreaFactory create(WorkAreaModule module, Provider<WorkAreaModel> modelProvider) {
        return new WorkAreaFactory(module, modelProvider);
    }

    @Override
    public WorkAreaModel2 get() {
        // Because asModel returns its argument, the check here really guards against a null from
        // modelProvider.
        return Preconditions.checkNotNull(module.asModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
