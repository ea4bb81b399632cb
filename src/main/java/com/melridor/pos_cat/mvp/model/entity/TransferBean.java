/*
 * Describes a merchant transfer: a MoveInfoBean with the merchant's id, name, mobile and SN, its
 * income and referral flags, the current partner id and the new partner's name, mobile and refer
 * key. Both classes implement Serializable, and every field is a String, Integer or int, so the
 * whole object can go through Java serialization.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

public class TransferBean implements Serializable {

    private MoveInfoBean moveInfo;

    public MoveInfoBean getMoveInfo() {
        // A missing moveInfo yields a new empty MoveInfoBean that is not stored, so setters called
        // on it are lost; its Integer fields are null and its int flags 0, and under the flag's
        // own coding isHaveIncome 0 reads as having income.
        return null == moveInfo ? new MoveInfoBean() : moveInfo;
    }

    public void setMoveInfo(MoveInfoBean moveInfo) {
        this.moveInfo = moveInfo;
    }

    public static class MoveInfoBean implements Serializable {
        // 0:有收益，1:无收益
        private int isHaveIncome;
        // 0:不是推荐(不存在上级)，1:是推荐
        private int isRefer;
        // 商户id
        private Integer merchantId;
        // 商户手机
        private String merchantMobile;
        // 合伙人的商户id
        private Integer merchantMoveId;
        // 商户名
        private String merchantName;
        // -1:转让给公司，0:无上级，其他：转让给某合伙人
        private Integer merchantPartnerId;
        // 商户sn码
        private String merchantSn;
        /**
         * The three new-partner fields have no null substitution, so their getters return null
         * when unset, unlike merchantMobile and merchantName, which read as "".
         */
        private String newPartnerMobile;
        private String newPartnerName;
        private String newPartnerReferKey;

        public int getIsHaveIncome() {
            return isHaveIncome;
        }

        public int getIsRefer() {
            return isRefer;
        }

        /**
         * Can be null; unboxing it into an int throws NullPointerException.
         */
        public Integer getMerchantId() {
            return merchantId;
        }

        public String getMerchantMobile() {
            return null == merchantMobile ? "" : merchantMobile;
        }

        public Integer getMerchantMoveId() {
            return merchantMoveId;
        }

        public String getMerchantName() {
            return null == merchantName ? "" : merchantName;
        }

        /**
         * Besides the coded values -1 and 0, this can be null, so check for null before unboxing
         * to compare.
         */
        public Integer getMerchantPartnerId() {
            return merchantPartnerId;
        }

        /**
         * Returned as stored, so a null SN stays null, unlike the merchant's name and mobile.
         */
        public String getMerchantSn() {
            return merchantSn;
        }

        public String getNewPartnerMobile() {
            return newPartnerMobile;
        }

        public String getNewPartnerName() {
            return newPartnerName;
        }

        public String getNewPartnerReferKey() {
            return newPartnerReferKey;
        }

        public void setIsHaveIncome(int isHaveIncome) {
            this.isHaveIncome = isHaveIncome;
        }

        public void setIsRefer(int isRefer) {
            this.isRefer = isRefer;
        }

        public void setMerchantId(Integer merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantMobile(String merchantMobile) {
            this.merchantMobile = merchantMobile;
        }

        public void setMerchantMoveId(Integer merchantMoveId) {
            this.merchantMoveId = merchantMoveId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantPartnerId(Integer merchantPartnerId) {
            this.merchantPartnerId = merchantPartnerId;
        }

        public void setMerchantSn(String merchantSn) {
            this.merchantSn = merchantSn;
        }

        public void setNewPartnerMobile(String newPartnerMobile) {
            this.newPartnerMobile = newPartnerMobile;
        }

        public void setNewPartnerName(String newPartnerName) {
            this.newPartnerName = newPartnerName;
        }

        public void setNewPartnerReferKey(String newPartnerReferKey) {
            this.newPartnerReferKey = newPartnerReferKey;
        }
    }
}
