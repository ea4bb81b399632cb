package app.provider;

import app.contract.ChildCategoryModel;
import app.contract.QAView;

import com.melridor.pos_cat.mvp.model.CustomServiceModel;

/**
 * Holds the online Q&A screen (QAView) and binds CustomServiceModel to ChildCategoryModel.
 */
public class CustomServiceModule {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final QAView view;

    public CustomServiceModule(QAView view) {
        this.view = view;
    }

    public QAView provideView() {
        return view;
    }

    /**
     * The model itself comes back as ChildCategoryModel, with no wrapper or copy.
     */
    public ChildCategoryModel provideModel(CustomServiceModel model) {
        return model;
    }
}
