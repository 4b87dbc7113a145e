/*
 * Holds a card state record as a plain mutable bean extending BaseEntity: a no-argument
 * constructor plus one getter and setter per field, with no checks or derived values.
 */
package com.milerix.cc.bean;

import com.dordabex.mvvmhabit.base.BaseEntity;

public class CardInfo extends BaseEntity {
    private String authCode;
    /**
     * The numeric fields wake, code, status and touch are primitive ints, so an unset value reads
     * as 0 rather than null, while authCode, mqttType and seq start as null.
     */
    private int wake;
    private int code;
    private  String mqttType;
    private String seq;
    private int status;
    private int touch;

    public CardInfo() {
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public int getCode() {
        return this.code;
    }

    public String getMqttType() {
        return this.mqttType;
    }

    public String getSeq() {
        return this.seq;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTouch() {
        return this.touch;
    }

    public int getWake() {
        return this.wake;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMqttType(String mqttType) {
        this.mqttType = mqttType;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTouch(int touch) {
        this.touch = touch;
    }

    public void setWake(int wake) {
        this.wake = wake;
    }
}
