package com.milerix.cc.bean.event;

/**
 * Posted by WXEntryActivity when WeChat returns an auth code; the message is that code.
 */
public class WxEvent {
    private final String message;

    public WxEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
