package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailDayActivity;

/**
 * The inject target of the component that implements it.
 */
public interface ProfitsDetailDayComponent {
    /**
     * Sets the presenter on ProfitsDetailDayActivity; no builder is declared here.
     */
    void inject(ProfitsDetailDayActivity activity);
}
