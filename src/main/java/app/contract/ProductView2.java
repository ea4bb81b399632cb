/*
 * View callbacks for a finished product action and for closing the page.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface ProductView2 extends IView {

    /**
     * 商品相关操作完成
     */
    void onProductDone();

    void closePage();
}
