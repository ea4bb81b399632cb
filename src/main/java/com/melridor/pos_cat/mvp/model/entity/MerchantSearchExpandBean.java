/*
 * Holds the channels a merchant can be looked up on, each entry giving a channel type, icon and
 * register state.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * The expandData of merchant/getMerchant: the channels (companies) a merchant can be looked up on.
 */
public class MerchantSearchExpandBean {
    private List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public static class CompanyListBean {
        private int channelType;
        private String channelIcon;
        private int status;
        private String statusName;

        public int getChannelType() {
            return channelType;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Only status and statusName have setters, so these two can be overwritten on an entry in
         * place while the type and icon stay as parsed.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
