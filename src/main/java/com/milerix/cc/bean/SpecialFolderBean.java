package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * A special folder of the PC (desktop, documents...) shown in the category bar.
 */
public class SpecialFolderBean extends BaseEntity {
    private String id;
    private String name;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
