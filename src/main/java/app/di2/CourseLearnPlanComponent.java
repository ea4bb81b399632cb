package app.di2;

import app.component.AppComponent;
import app.contract.LearnPlanView;
import com.melridor.pos_cat.mvp.ui.activity.CourseLearnPlanActivity;

/**
 * The learn plan component that DaggerCourseLearnPlanComponent implements, and its builder.
 */
public interface CourseLearnPlanComponent {
    void inject(CourseLearnPlanActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Despite its name, this setter takes the LearnPlanView itself. Set it before build.
         */
        Builder courseLearnPlanModule(LearnPlanView view);

        CourseLearnPlanComponent build();
    }
}
