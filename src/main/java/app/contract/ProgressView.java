/*
 * One callback; the progress message is given as an int, not text.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {
    void showProgress(int message);
}
