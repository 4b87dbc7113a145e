package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

/**
 * Reply to a file upload: where the server keeps the file.
 */
public class UploadFileEntity extends BaseEntity {
    private String url;

    public String getUrl() {
        return this.url;
    }
}
