package com.milerix.cc.bean;

/**
 * A video on the phone offered for upload; duration as shown.
 */
public class VideoFileBean extends LocalFileBean {
    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
