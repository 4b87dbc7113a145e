/*
 * Loads JPEG and PNG images from MediaStore on a plain background thread and publishes them as a
 * list through the images LiveData that SelectImageActivity observes. getImages creates the
 * LiveData and starts the query only on its first call. Later calls return the same LiveData
 * without querying again.
 */
package com.milerix.cc.ui.home.filetran;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.PhotoBean;

import java.util.ArrayList;

public class SelectImageViewModel extends ViewModel {

    //媒体文件ContentProvider的数据查询列
    public String[] projection = new String[]{
            MediaStore.Images.Media.DATA,//图片地址
            MediaStore.Images.Media.DATE_ADDED,//图片创建时间
            MediaStore.Images.Media.DISPLAY_NAME,//文件名称
            MediaStore.Images.Media.DATA
    };

    /**
     * Stays null until getImages first runs. queryImages posts to it, so loading must start only
     * after it is set, as getImages does.
     */
    public MutableLiveData<ArrayList<PhotoBean>> images;

    /**
     * The first call starts a background query. Observers receive the list when it is posted.
     */
    public LiveData<ArrayList<PhotoBean>> getImages() {
        if (images == null) {
            images = new MutableLiveData<>();
            loadImages();
        }
        return images;
    }

    public final void queryImages() {
        //获取内容解析器
        ContentResolver contentResolver = ControlApplication.getInstance().getApplicationContext().getContentResolver();
        //通过ContentProvider查询数据
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                "mime_type=? or mime_type=?",
                new String[]{"image/jpeg", "image/png"},
                "date_modified desc");
        ArrayList<PhotoBean> photoList = new ArrayList<>();
        // On a fresh cursor the first moveToNext lands on the first row. With no rows, an empty
        // list is still posted.
        if (cursor.moveToNext()) {
            //获取图片的路径
            int thumbColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            //获取图片时间
            int dateColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            int filePathColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);//文件路径
            int fileNameColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);//文件名称
            long time = cursor.getLong(dateColumnIndex);
            do {
                String thumbPath = cursor.getString(thumbColumn);
                String filename = cursor.getString(fileNameColumnIndex);
                // MediaStore stores DATE_ADDED in seconds since the epoch.
                long created = cursor.getLong(dateColumnIndex);
                String filePath = cursor.getString(filePathColumnIndex);
                PhotoBean photo = new PhotoBean();
                photo.setTime(created);
                photo.setThumbPath(thumbPath);
                photo.setFilePath(filePath);
                photo.setFileName(filename);
                photoList.add(photo);
            } while (cursor.moveToNext());
        }
        // postValue is used because this runs off the main thread.
        images.postValue(photoList);
        cursor.close();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public final void loadImages() {
        // Each call starts its own thread, which ends once the query has posted its result.
        new Thread(() -> {
            queryImages();
        }).start();
    }
}
