package com.dordabex.mvvmhabit.base;

import com.dordabex.mvvmhabit.net.ApiService;
import com.dordabex.mvvmhabit.net.FileDownloadObserver;
import com.dordabex.mvvmhabit.net.ResponseObserver;
import com.dordabex.mvvmhabit.net.ResultCallback2;
import com.dordabex.mvvmhabit.net.RetrofitClient;
import com.dordabex.mvvmhabit.net.entity.response.ObserverResponse;

import java.lang.reflect.Type;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Sends requests on the io thread and reports their results on the main thread.
 */
public class BaseModel {
    /** Status the view models post on success; the screens compare it with "0". */
    public static final String RESPONSE_SUCCESS = "0";
    public static final String RESPONSE_FAIL = "1";

    protected ApiService apiService = RetrofitClient.getInstance().getApiService();
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void sendRequest(Observable<ObserverResponse> observable, Type type, ResultCallback2 callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(callback, compositeDisposable, type));
    }

    /**
     * Writes the body to destDir/destName on the io thread, then hands the file to the observer.
     */
    protected void sendDownloadRequest(Observable<ResponseBody> observable, String destDir, String destName,
                                       FileDownloadObserver observer, String isDownloadTask) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(body -> observer.saveFile(body, destDir, destName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
