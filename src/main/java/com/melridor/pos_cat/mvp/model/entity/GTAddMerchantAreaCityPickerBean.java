/*
 * Models a three-level tree: each area holds a list of cities, and each city holds a list of
 * counties. Every level carries an areaName and an id. All three classes implement
 * IPickerViewData, and each getPickerViewText returns areaName, so any level can be handed to a
 * pickerview picker as its option text. Getters return fields as stored, so names and lists are
 * null until set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;
import com.bigkoo.pickerview.model.IPickerViewData;

public class GTAddMerchantAreaCityPickerBean implements IPickerViewData {
    private String areaName;
    private List<CityListBean> cityList;
    private int id;

    public String getAreaName() {
        return areaName;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns areaName as is, so an unset name gives null as the option text.
     */
    @Override
    public String getPickerViewText() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A static nested class, so its instances need no enclosing area object; its countyList forms
     * the third level.
     */
    public static class CityListBean implements IPickerViewData {
        private String areaName;
        private List<CountyListBean> countyList;
        private int id;

        public String getAreaName() {
            return areaName;
        }

        public List<CountyListBean> getCountyList() {
            return countyList;
        }

        public int getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCountyList(List<CountyListBean> countyList) {
            this.countyList = countyList;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The leaf level: it holds only areaName and id, with no child list.
         */
        public static class CountyListBean implements IPickerViewData {
            private String areaName;
            private int id;

            public String getAreaName() {
                return areaName;
            }

            public int getId() {
                return id;
            }

            @Override
            public String getPickerViewText() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
