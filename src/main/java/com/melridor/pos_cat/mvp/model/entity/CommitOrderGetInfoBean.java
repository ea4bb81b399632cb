package com.melridor.pos_cat.mvp.model.entity;

/**
 * What the confirm-order screen shows for one goods (shopOrder/get_info with a goods or an earlier
 * order): the goods, the partner's default address (null when none) and whether purchase subsidy
 * may be used.
 */
public class CommitOrderGetInfoBean {

    /**
     * Field names must match the answer's keys; a renamed field is left at its default when
     * parsed.
     */
    private boolean purchaseFlag;
    private GoodsBean goods;
    private AddressInfoBean addr;

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * Null when the partner has no default address, so check before reading any field of it.
     */
    public AddressInfoBean getAddr() {
        return addr;
    }

    public static class GoodsBean {
        private int id;
        private String name;
        private String title;
        private String images;
        private double nowPrice;
        private int min;
        private int addNum;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            // Null images becomes "", so callers can split or load the string without a null
            // check.
            return images == null ? "" : images;
        }

        public double getNowPrice() {
            return nowPrice;
        }

        public int getMin() {
            return min;
        }

        public int getAddNum() {
            return addNum;
        }
    }
}
