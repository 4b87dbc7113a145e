/*
 * Turns any Throwable raised while making or handling a request into a ResponseThrowable that
 * carries a string code and a short display message. ResponseObserver calls it both from onError
 * and from its own catch block, so that every failure reaches the listener in the same shape. The
 * checks run in a fixed order and the first matching type decides the result. A ResponseThrowable
 * that is passed in comes back unchanged.
 */
package com.dordabex.mvvmhabit.net;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import logging.AppLog;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 自定义异常
 */
public abstract class  HandlerException {
    /**
     * Example: an UnknownHostException matches the connection branch and comes back with code
     * "1002"; a SocketTimeoutException gets "1005", the same code as a certificate failure, so
     * only the message tells the two apart.
     */
    public static ResponseThrowable toResponseThrowable(Throwable e){


        ResponseThrowable ex;
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status is only logged, so a 404 and a 500 both reach the caller as code
            // "1003".
            ex = new ResponseThrowable(e, "1003");
            AppLog.debug("HTTP 错误号："+httpException.code());
            ex.setMessage("网络错误");  //均视为网络错误
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's int code is turned into a string by concatenation, for example 500
            // becomes "500", and the server's message is passed through as it is.
            ex = new ResponseThrowable(resultException, resultException.code+"");
            ex.setMessage(resultException.message);

            return ex;
        }  else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, "1001");
            ex.setMessage("解析错误");            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, "1002");
            ex.setMessage("网络连接失败");  //均视为网络错误
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, "1005");
            ex.setMessage("证书验证失败");
            return ex;
        } else if(e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, "1005");
            ex.setMessage("连接超时");
            return ex;
        } else if (e instanceof ResponseThrowable){
            return (ResponseThrowable) e;
        } else {
            // Fallback code "1000"; TextUtils.isEmpty treats null as empty, so a throwable without
            // a message gets the default text.
            ex = new ResponseThrowable(e, "1000");
            if (TextUtils.isEmpty(e.getMessage())) {
                ex.setMessage("未知错误...");
            }else {
                ex.setMessage(e.getMessage());
            }
            return ex;
        }
    }



    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }


    /**
     * Keeps its code and message in its own fields, and getMessage returns that field rather than
     * the superclass message, so it stays null until setMessage is called when the (cause, code)
     * constructor is used.
     */
    public static class ResponseThrowable extends RuntimeException{
        public String code;

        public String message;

        public String getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Leaves code null; getCode returns null for instances built this way.
         */
        public ResponseThrowable(String message) {
            super(message);
            this.message = message;
        }

        public ResponseThrowable(Throwable cause, String code) {
            super(cause);
            this.code = code;
        }
        public ResponseThrowable(String message, String code) {
            super(message);
            this.message = message;
            this.code = code;
        }
    }

}
