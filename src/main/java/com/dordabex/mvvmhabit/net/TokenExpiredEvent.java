package com.dordabex.mvvmhabit.net;

/**
 * Posted on the EventBus when the server answers with a code starting with 401.
 */
public class TokenExpiredEvent {
    private final int code;
    private final String msg;

    public TokenExpiredEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
