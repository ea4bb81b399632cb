package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Marker view with no methods beyond IView.
 */
public interface ErrorView2 extends IView {
}
