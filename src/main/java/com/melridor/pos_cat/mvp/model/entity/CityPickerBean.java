package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * A province of the area list (assets/city.json): its cities, and each city's districts (null or
 * empty when a city has none).
 */
public class CityPickerBean {

    private int id;
    private String name;
    /**
     * Null when the JSON gives no children; a city's children may likewise be null or empty.
     */
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean {
        /**
         * Parsed but with no getter; only the city's name is read.
         */
        private int id;
        private String name;
        private List<CountryBean> children;

        public String getName() {
            return name;
        }

        public List<CountryBean> getChildren() {
            return children;
        }
    }

    public static class CountryBean {
        private int id;
        private String name;

        /**
         * Districts expose both id and name.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
