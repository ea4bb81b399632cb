package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View of PersonalPerformanceActivity; its day and month pages load the figures.
 */
public interface PersonalPerformanceView extends IView {
}
