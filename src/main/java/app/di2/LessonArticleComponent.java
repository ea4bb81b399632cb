/*
 * Declares injection of a LessonArticleActivity and a chaining Builder that takes an AppComponent
 * and a ProgressView before build.
 */
package app.di2;

import app.contract.ProgressView;

import com.melridor.pos_cat.mvp.ui.activity.LessonArticleActivity;
import app.component.AppComponent;

public interface LessonArticleComponent {

    void inject(LessonArticleActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setLessonArticleView(ProgressView lessonArticleView);

        LessonArticleComponent build();
    }
}
