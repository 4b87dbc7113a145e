package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

import java.util.List;

/**
 * An entry of a PC folder as FILE_MANAGE lists it: type "folder" or the file's kind, iconRef an
 * index into the reply's images, commandsRef indexes into the reply's commands.
 */
public class FolderBean extends BaseEntity {
    private String name;
    private String time;
    private String type;
    private int iconRef;
    private List<Integer> commandsRef;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public int getIconRef() {
        return iconRef;
    }

    public List<Integer> getCommandsRef() {
        return commandsRef;
    }
}
