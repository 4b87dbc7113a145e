package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * A drive of the PC as FILE_MANAGE lists it at the empty path: id is its path ("C:\\"), use and
 * total its free and whole size, iconRef an index into the reply's images.
 */
public class FileBean extends BaseEntity {
    private String id;
    private String name;
    private String use;
    private String total;
    private int iconRef;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUse() {
        return use;
    }

    public String getTotal() {
        return total;
    }

    public int getIconRef() {
        return iconRef;
    }
}
