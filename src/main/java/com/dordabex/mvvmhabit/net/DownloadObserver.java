/*
 * Maps RxJava Observer callbacks onto download hooks: each item goes to onDownloadSuccess, an
 * error to onDownloadError and completion to onDownLoadComplete, while onSubscribe stays abstract
 * for subclasses.
 */
package com.dordabex.mvvmhabit.net;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class DownloadObserver implements Observer {
    @Override
    public abstract void onSubscribe(Disposable d);

    @Override
    public void onNext(Object o) {
        onDownloadSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        onDownloadError(e);
    }

    @Override
    public void onComplete() {
        onDownLoadComplete();
    }

    //下载成功
    public abstract void onDownloadSuccess(Object t);

    //下载失败
    public abstract void onDownloadError(Throwable throwable);

    public abstract void onDownLoadComplete();
}
