package com.milerix.cc.bean;

/**
 * An audio file on the phone offered for upload.
 */
public class AudioFileBean extends LocalFileBean {
}
