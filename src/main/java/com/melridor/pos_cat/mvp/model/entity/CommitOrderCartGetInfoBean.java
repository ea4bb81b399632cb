package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * What the confirm-order screen shows for the cart (shopOrder/get_info without goods): the selected
 * cart lines, their ids joined by commas, the default address (null when none) and whether
 * purchase subsidy may be used.
 */
public class CommitOrderCartGetInfoBean {

    private boolean purchaseFlag;
    /**
     * Null when there is no default address, so check before reading it.
     */
    private AddressInfoBean addr;
    /**
     * The selected lines' ids joined by commas, e.g. "3,7,12".
     */
    private String cartIds;
    /**
     * Null if the reply leaves the list out.
     */
    private List<CartListBean> cartList;

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }

    public AddressInfoBean getAddr() {
        return addr;
    }

    public String getCartIds() {
        return cartIds;
    }

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public static class CartListBean {
        private String goodsName;
        private String goodsTitle;
        private String goodsImages;
        private double goodsNowPrice;
        private int quantity;
        /**
         * As the server sends it; this class does not recompute quantity times price.
         */
        private double total;
        /**
         * Per item, shown only when purchaseFlag allows the subsidy.
         */
        private double singleSubsidy;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsImages() {
            // Null becomes empty, so an image loader is never handed a null.
            return goodsImages == null ? "" : goodsImages;
        }

        public double getGoodsNowPrice() {
            return goodsNowPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getTotal() {
            return total;
        }

        public double getSingleSubsidy() {
            return singleSubsidy;
        }
    }
}
