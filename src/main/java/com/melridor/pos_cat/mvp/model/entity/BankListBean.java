package com.melridor.pos_cat.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A bank of the bank list (common/banks); AddAndChangeBankActivity keeps a list of them and reads
 * no member; IdentifyBankActivity shows the names in its bank picker and sends the chosen id.
 */
public class BankListBean implements IPickerViewData {
    /**
     * The picker shows names, but the id is what gets sent.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
