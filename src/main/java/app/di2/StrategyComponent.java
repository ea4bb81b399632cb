package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.StrategyActivity;

/**
 * The strategy list component that DaggerStrategyComponent implements.
 */
public interface StrategyComponent {
    /**
     * Fills the injected members of the given StrategyActivity.
     */
    void inject(StrategyActivity activity);
}
