/*
 * Handles request Observables: each subscription is added to the caller's CompositeDisposable,
 * when one is given, and to the RxApiManager singleton. A reply with code 200 has its data
 * re-serialized and parsed into the given Type, then handed to onSuccess. A code whose decimal
 * text starts with "401" posts a TokenExpiredEvent on EventBus and never calls the listener. Other
 * codes, stream errors and exceptions thrown while handling go to onFailure with a message and a
 * string code.
 */
package com.dordabex.mvvmhabit.net;

import com.google.gson.Gson;
import com.dordabex.mvvmhabit.base.RxApiManager;
import com.dordabex.mvvmhabit.net.entity.response.ObserverResponse;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

import utils.ToastUtils;

public class ResponseObserver implements Observer {
    public ResultCallback2 listener;
    public CompositeDisposable compositeDisposable;

    public Gson gson;
    public Type type;

    /**
     * The type argument decides what class the response data is parsed into before it reaches the
     * listener.
     */
    public ResponseObserver(ResultCallback2 listener, CompositeDisposable compositeDisposable, Type type) {
        this.listener = listener;
        this.compositeDisposable = compositeDisposable;
        gson = new Gson();
        this.type = type;
    }

    public void deliverSuccess(String msg, Object t) {
        new StringBuilder().append("msg===").append(msg);
        if (listener != null) {
            listener.onSuccess(t);
        }
    }

    public void deliverError(String msg, String code) {
        new StringBuilder().append("msg===").append(msg);
        if (listener != null) {
            listener.onFailure(msg, code);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
        RxApiManager.getInstance().add(d);
    }

    @Override
    public void onNext(Object o) {
        // Forwards to the typed overload, so the items must be ObserverResponse instances.
        onNext((ObserverResponse) o);
    }

    @Override
    public void onError(Throwable e) {
        HandlerException.ResponseThrowable throwable = HandlerException.toResponseThrowable(e);
        deliverError(throwable.getMessage(), throwable.getCode());
    }

    @Override
    public void onComplete() {


    }

    public void onNext(ObserverResponse response) {

        // A null reply only shows a toast; the listener gets neither callback.
        if (response == null) {
            ToastUtils.show("数据错误");
            return;
        }
        try {
            int code= response.getCode();
            if ( code== 200) {
                // The data is first converted back to JSON and then parsed as the target type, so
                // for example an object with an "id" field becomes an instance of that type.
                String json = new Gson().toJson(response.getData());
                Object entity = gson.fromJson(json, type);
                deliverSuccess(response.getMsg(), entity);
            } else {
                    // A prefix check, so codes such as 4010 are treated as an expired token too.
                    if (String.valueOf(code).startsWith("401")){
                        EventBus c = EventBus.getDefault();
                        TokenExpiredEvent tokenExpiredEvent=new TokenExpiredEvent(401,response.getMsg());
                        c.post(tokenExpiredEvent);
                    }else {
                        deliverError(response.getMsg(), code + "");
                    }

            }

        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("HandleSubscriberHelper==>").append(e.getMessage());
            HandlerException.ResponseThrowable throwable = HandlerException.toResponseThrowable(e);
            deliverError(throwable.getMessage(), throwable.getCode());

        }

    }
}
