package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of CirculateRecordActivity (the screen implements it).
 */
public interface BaseLoadingView extends IView {
}
