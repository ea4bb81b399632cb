package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 收据相关Model接口
 */
public interface ReceiptModel2 extends IModel {

}
