package app.provider;

import app.contract.DetailQueryModel;
import app.contract.LessonView;

import com.melridor.pos_cat.mvp.model.MainModel;

/**
 * Holds MainActivity's LessonView and binds MainModel to the DetailQueryModel interface its
 * presenter takes.
 */
public class MainModule {

    private final LessonView view;

    public MainModule(LessonView view) {
        this.view = view;
    }

    /**
     * Returns the MainModel passed in, typed as DetailQueryModel. MainModel must keep implementing
     * that interface.
     */
    public DetailQueryModel provideModel(MainModel model) {
        return model;
    }

    public LessonView provideView() {
        return view;
    }
}
