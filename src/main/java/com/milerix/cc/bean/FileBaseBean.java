/*
 * Groups a path with lists of commands, images and special folders as a mutable bean extending
 * BaseEntity.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class FileBaseBean extends BaseEntity {
    private List<CommandsBean> commands;
    private List<String> images;
    private String path;
    private List<SpecialFolderBean> specialFolders;

    /**
     * Starts every list empty, so the getters return non-null lists until a setter is given null.
     */
    public FileBaseBean() {
        this.images = new ArrayList();
        this.commands = new ArrayList();
        this.specialFolders = new ArrayList();
    }

    public List<CommandsBean> getCommands() {
        return this.commands;
    }

    public List<String> getImages() {
        return this.images;
    }

    public String getPath() {
        return this.path;
    }

    public List<SpecialFolderBean> getSpecialFolders() {
        return this.specialFolders;
    }

    /**
     * The setters keep the caller's list reference rather than a copy, and the getters hand out
     * that same list, so adding to a returned list changes this bean.
     */
    public void setCommands(List<CommandsBean> commands) {
        this.commands = commands;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSpecialFolders(List<SpecialFolderBean> specialFolders) {
        this.specialFolders = specialFolders;
    }
}
