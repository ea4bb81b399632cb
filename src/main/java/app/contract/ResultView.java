/*
 * Empty view contract; it adds nothing to what IView declares.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ResultView extends IView {
}
