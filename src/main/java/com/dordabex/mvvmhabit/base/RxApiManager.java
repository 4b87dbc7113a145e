package com.dordabex.mvvmhabit.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps every running request so that all of them can be disposed at once.
 */
public class RxApiManager {
    public static RxApiManager instance;
    public CompositeDisposable disposables = new CompositeDisposable();

    public static synchronized RxApiManager getInstance() {
        if (instance == null) {
            instance = new RxApiManager();
        }
        return instance;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
