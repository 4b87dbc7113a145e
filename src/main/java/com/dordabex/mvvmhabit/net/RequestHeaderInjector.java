/*
 * Rebuilds each outgoing request with a "timestamp" header, set to the current epoch milliseconds
 * as a decimal string, and an "authorization" header holding the stored token. When the stored
 * token is empty it falls back to BaseApplication.Token. RetrofitClient calls addHeaders from an
 * OkHttp interceptor for every request.
 */
package com.dordabex.mvvmhabit.net;

import com.dordabex.mvvmhabit.base.BaseApplication;

import java.util.Date;

import helper.PreferenceStore;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 根据需求来实现
 */
public class RequestHeaderInjector {
    public static RequestHeaderInjector instance;
    public static RequestHeaderInjector getInstance() {
        if (instance == null)
            instance = new RequestHeaderInjector();
        return instance;
    }

    public Request addHeaders( Interceptor.Chain chain){
        String time=Long.toString(new Date().getTime());
        String token = PreferenceStore.getInstance().getString("token");
        if (token.isEmpty()){
          token = BaseApplication.Token;
        }
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.addHeader("timestamp",time);
        // When the fallback token is null the authorization header is left off and the request is
        // sent without it.
        if (token != null)
            requestBuilder.addHeader("authorization",token);
        Request request = requestBuilder.build();
        return request;
    }
}
