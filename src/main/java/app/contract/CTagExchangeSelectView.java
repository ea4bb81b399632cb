package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of CTagExchangeSelectActivity (the screen implements it).
 */
public interface CTagExchangeSelectView extends IView {

}
