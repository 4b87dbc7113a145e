/*
 * Holds one version record as plain properties: the version number, content text, URL, store value
 * and a force flag, with no validation.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class VersionBean extends BaseEntity {
    private String content;
    /**
     * Set to false explicitly, the same value Java would assign anyway; the accessors are named
     * isForce and setForce.
     */
    private boolean isForce = false;
    private String store;
    private String url;
    private String versionNumber;

    public String getContent() {
        return this.content;
    }

    public String getStore() {
        return this.store;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersionNumber() {
        return this.versionNumber;
    }

    public boolean isForce() {
        return this.isForce;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForce(boolean isForce) {
        this.isForce = isForce;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
