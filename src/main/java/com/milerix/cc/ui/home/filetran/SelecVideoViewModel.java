/*
 * Loads the device's videos from MediaStore on a background thread and publishes them through
 * LiveData as a list of VideoFileBean. The first getVideos call creates the LiveData and starts
 * the query; later calls return the same object, so the query runs once per ViewModel instance.
 */
package com.milerix.cc.ui.home.filetran;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.VideoFileBean;
import com.milerix.cc.util.DateUtils;
import com.milerix.cc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SelecVideoViewModel extends ViewModel {

    /**
     * Null until getVideos is first called; queryVideos relies on it being set before the thread
     * starts.
     */
    public MutableLiveData videos;

    public LiveData getVideos() {
        if (videos == null) {
            videos = new MutableLiveData();
            fetchVideos();
        }
        return videos;
    }

    @SuppressLint("Range")
    public final void fetchVideos() {
        // Shows the progress indicator before the query; it is not dismissed here, so the observer
        // has to dismiss it.
        Utils.showProgress();
        new Thread(this::queryVideos).start();
    }

    @SuppressLint("Range")
    public final void queryVideos() {
        ArrayList<VideoFileBean> videoBeans = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION};

        // Rows come back newest-modified first.
        Cursor cursor = ControlApplication.getInstance().getApplicationContext().getContentResolver().query(uri, columns, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");

        // moveToNext on a fresh cursor lands on the first row, so the do-while reads each row
        // once; a null or empty cursor skips the loop.
        if (cursor != null && cursor.moveToNext()) {
            do {
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                // MediaStore duration is in milliseconds and integer division truncates, so 125900
                // becomes 125 seconds.
                duration = duration / 1000;

                VideoFileBean videoBean = new VideoFileBean();
                videoBean.setFileName(name);
                videoBean.setPath(path);
                videoBean.setSize(size);
                videoBean.setDate(formatDate(date));
                videoBean.setDuration(DateUtils.formatSeconds(duration));

                videoBeans.add(videoBean);
            } while (cursor.moveToNext());
        }
        // postValue is used because this runs off the main thread; an empty list is posted when no
        // videos are found.
        videos.postValue(videoBeans);
        if (cursor != null) {
            cursor.close();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatDate(long dateModified) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(dateModified * 1000L));
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
