package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.AboutActivity;

/**
 * What the built component offers: setting the presenter on AboutActivity.
 */
public interface AboutComponent {
    /**
     * Takes the activity to fill; the component has to be built before this is called.
     */
    void injectAboutActivity(AboutActivity aboutActivity);
}
