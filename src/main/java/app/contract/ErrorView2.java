package app.contract;

import com.jess.arms.mvp.IView;

/**
 * The invite screen's view; close() ends it.
 */
public interface ErrorView2 extends IView {
    void close();
}
