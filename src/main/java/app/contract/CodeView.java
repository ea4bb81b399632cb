package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract that shows a code and then a result.
 */
public interface CodeView extends IView {
    /**
     * Receives the key string to display.
     */
    void showCode(String key);

    void showResult(String result);

    /** The change was accepted: the screen closes. */
    void closeAfterCommit();

    void onPresenterIdle();
}
