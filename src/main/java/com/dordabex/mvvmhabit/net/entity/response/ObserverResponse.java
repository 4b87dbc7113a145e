package com.dordabex.mvvmhabit.net.entity.response;

import com.google.gson.JsonElement;

/**
 * Every reply of the server: {"code": int, "msg": string, "data": any}.
 */
public class ObserverResponse {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }
}
