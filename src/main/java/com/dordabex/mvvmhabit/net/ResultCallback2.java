/*
 * Receives the parsed result on success, or the message and code on failure.
 */
package com.dordabex.mvvmhabit.net;

public interface ResultCallback2<T> {
    void onSuccess(T data);

    void onFailure(String msg, String code);
}
