package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A province of the work area picker (partner/getProList): its id and name.
 */
public class WorkAreaProvinceBean implements IPickerViewData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker text is the name only; take the id from the bean, not from the text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
