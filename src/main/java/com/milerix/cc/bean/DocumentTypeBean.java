package com.milerix.cc.bean;

/**
 * A tab of the document picker: its name and the file endings it lists.
 */
public class DocumentTypeBean {
    private final String name;
    private final String[] types;

    public DocumentTypeBean(String name, String[] types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String[] getTypes() {
        return types;
    }
}
