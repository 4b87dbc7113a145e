package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * A row of the image backup list; a long press posts the pressed one as the select-all event.
 */
public class BackImgBean extends BaseEntity {
    private boolean select = false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
