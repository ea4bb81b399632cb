package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 协议
 **/
public interface ContractModel extends IModel {
}
