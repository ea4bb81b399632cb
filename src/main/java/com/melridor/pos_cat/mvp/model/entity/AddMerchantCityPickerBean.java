package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Province of the merchant area picker (assets/add_merchant_city.json): province, its cities
 * (CityBean, which also carry the bank's area code) and their counties (CountryBean). Each level
 * shows its name in the picker and sends its code.
 */
public class AddMerchantCityPickerBean implements IPickerViewData {
    /**
     * There are no setters, so values come only from the JSON.
     */
    private String code;
    private String name;
    /**
     * Null when a province in the JSON has no children entry, so check it before indexing.
     */
    private List<CityBean> children;

    public String getCode() {
        return code;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        private String code;
        /**
         * A separate code for the same city, read on the bank side; code is the one the merchant
         * area sends.
         */
        private String bankCode;
        private String name;
        private List<CountryBean> children;

        public String getCode() {
            return code;
        }

        public String getBankCode() {
            return bankCode;
        }

        /**
         * May also be null when the JSON lists no counties.
         */
        public List<CountryBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class CountryBean implements IPickerViewData {
        private String code;
        private String name;

        /**
         * Only the code is sent; the name is for the picker.
         */
        public String getCode() {
            return code;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
