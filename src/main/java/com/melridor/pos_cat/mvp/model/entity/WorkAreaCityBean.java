package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A city of the work area picker (partner/getCityList): its id and name.
 */
public class WorkAreaCityBean implements IPickerViewData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker text is the name alone, so two cities with the same name look the same.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
