/*
 * Queries MediaStore for the device's audio files on a background thread and publishes them
 * through LiveData as AudioFileBean items. getAudios creates the LiveData and starts the query
 * only on its first call, so later observers share the single result.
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
import com.milerix.cc.bean.AudioFileBean;
import com.milerix.cc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SelectAudioViewModel extends ViewModel {

    /**
     * Stays null until getAudios runs, and getAudios must run before queryAudios posts to it.
     */
    public MutableLiveData audios;

    public LiveData getAudios() {
        if (audios == null) {
            audios = new MutableLiveData();
            fetchAudios();
        }
        return audios;
    }

    @SuppressLint("Range")
    public final void fetchAudios() {
        Utils.showProgress();
        new Thread(this::queryAudios).start();
    }

    @SuppressLint("Range")
    public final void queryAudios() {
        ArrayList<AudioFileBean> audioBeans = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_ADDED};

        // Sorted by modification date, newest first.
        Cursor cursor = ControlApplication.getInstance().getApplicationContext().getContentResolver().query(uri, columns, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc");

        // The first moveToNext puts the cursor on the first row; a null or empty cursor leads to
        // an empty list being posted.
        if (cursor != null && cursor.moveToNext()) {
            do {
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED));

                AudioFileBean audioBean = new AudioFileBean();
                audioBean.setFileName(name);
                audioBean.setPath(path);
                audioBean.setSize(size);
                audioBean.setDate(formatDate(date));

                audioBeans.add(audioBean);
            } while (cursor.moveToNext());
        }
        // postValue is needed because this runs on the worker thread; the observer receives the
        // list on the main thread.
        audios.postValue(audioBeans);
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * DATE_ADDED is in seconds, so it is scaled by 1000 to milliseconds before being formatted as
     * year, month and day.
     */
    private String formatDate(long dateModified) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(dateModified * 1000L));
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
