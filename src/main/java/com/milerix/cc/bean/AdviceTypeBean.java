package com.milerix.cc.bean;

/**
 * A feedback problem type: its label and the id sent to the server.
 */
public class AdviceTypeBean {
    private final String name;
    private final int id;

    public AdviceTypeBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }
}
