/*
 * Merchant search callbacks: a search result bean, the company list nested inside
 * MerchantSearchExpandBean, and a merchant query result.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MerchantQueryBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantSearchBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantSearchExpandBean;

import java.util.List;

public interface MerchantSearchView extends IView {
    void showMerchantSearch(MerchantSearchBean bean);
    void showCompanyList(List<MerchantSearchExpandBean.CompanyListBean> companyList);
    /**
     * Unlike the other two calls, the query result comes with an int id.
     */
    void showMerchantQuery(MerchantQueryBean merchantQuery,int id);
}
