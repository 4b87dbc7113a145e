/*
 * A double-checked singleton that builds and caches one OkHttpClient, one Retrofit and one
 * ApiService proxy on demand. getApiService calls getRetrofit, which calls getOkHttpClient, so the
 * first API call builds all three. Application interceptors run in the order they are added:
 * header injection first, then body-level logging with the authorization header hidden, then
 * CustomInterceptor. The base URL comes from the system property "api.base.url", or from
 * ApiService.BASE_URL when that property is unset.
 */
package com.dordabex.mvvmhabit.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求类
 */
public class RetrofitClient {

    /**
     * volatile makes sure the double-checked lock in getInstance never hands out a partly built
     * object.
     */
    public volatile static RetrofitClient instance;

    public static RetrofitClient getInstance() {
        if (null == instance) {
            synchronized (RetrofitClient.class) {
                if (null == instance) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }


    public ApiService apiService;


    public OkHttpClient okHttpClient = null;
    public Retrofit retrofit = null;

    /**
     * Sends the copy that carries the timestamp and authorization headers instead of the caller's
     * original request.
     */
    public static Response proceedWithHeaders( Interceptor.Chain chain) throws IOException {
        return chain.proceed(RequestHeaderInjector.getInstance()
                .addHeaders(chain));
    }
    //构造ApiSerVice
    public ApiService getApiService() {
        if (null == apiService) {
            apiService = getRetrofit().create(ApiService.class);
        }
        return apiService;
    }

    //构造okHttpClient
    public OkHttpClient getOkHttpClient() {
        if (null == okHttpClient) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // 设置超时时间
            builder.connectTimeout(6, TimeUnit.SECONDS);
            builder.addInterceptor(chain -> proceedWithHeaders(chain));
            builder.readTimeout(6, TimeUnit.SECONDS);
            builder.writeTimeout(6, TimeUnit.SECONDS);
            // 错误重连
            builder.retryOnConnectionFailure(false);
            //添加okhttplog日志
            HttpLoggingInterceptor  loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            // BODY level logs headers and full request and response bodies; because logging is
            // added after header injection, it sees the injected headers.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // 日志中隐藏令牌
            loggingInterceptor.redactHeader("authorization");
            builder.addInterceptor(loggingInterceptor);
            builder.addInterceptor(new CustomInterceptor());
            builder.retryOnConnectionFailure(true);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }


    //构造Retrofit
    public Retrofit getRetrofit() {
        if (null == retrofit) {
            retrofit = new Retrofit.Builder()
                    .client(getOkHttpClient())  //okhttpClient
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .baseUrl(System.getProperty("api.base.url", ApiService.BASE_URL))
                    .build();
        }
        return retrofit;
    }


    //okhttp的Log日志
    public class HttpLogger implements HttpLoggingInterceptor.Logger {
        /**
         * Receives the log lines from HttpLoggingInterceptor; lines that look like JSON are
         * pretty-printed, and AppLog prints the buffer when a line starts with "<-- END HTTP".
         */
        public StringBuilder mMessage = new StringBuilder();
        @Override
        public void log(String message) {
            try {
                // 请求或者响应开始
                mMessage=new StringBuilder();
                if (message.startsWith("--> POST")) {
                    mMessage.setLength(0);
                }
                // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
                if ((message.startsWith("{") && message.endsWith("}"))
                        || (message.startsWith("[") && message.endsWith("]"))) {
                    message = JsonFormatter.format(message);
                }
                mMessage.append(message.concat("\n"));
                // 响应结束，打印整条日志
                if (message.startsWith("<-- END HTTP")) {
                    AppLog.debug(mMessage.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
