/*
 * Finds documents by walking a directory tree on an AsyncTask and publishes the matches through
 * the documents LiveData that SelectDocumentActivity observes. Each load fills a new list, which
 * replaces the previous value once the scan ends.
 */
package com.milerix.cc.ui.home.filetran;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.milerix.cc.bean.DocumentBean;
import com.milerix.cc.util.DateUtils;
import com.milerix.cc.util.FileType;
import com.milerix.cc.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectDocumentViewModel extends ViewModel {

    public MutableLiveData<List<DocumentBean>> documents = new MutableLiveData<>();
    public MutableLiveData<List<DocumentBean>> getDocumentLiveData(){
        return documents;
    }
    public void loadDocuments(String rootPath,String... types) {
        // The observer in SelectDocumentActivity dismisses this progress when the list arrives.
        Utils.showProgress();
        // Filled only by the background scan and handed over after the scan has finished.
        ArrayList<DocumentBean> list = new ArrayList<>();
        new AsyncTask<Void,Void,Void>(){
            @Override
            public Void doInBackground(Void... voids) {
                scanDocuments(list,rootPath,types);
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                documents.postValue(list);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Depth-first walk: files whose names end with one of the types are added, and every
     * subdirectory is entered. A missing root, or a directory that listFiles cannot read (null),
     * adds nothing.
     */
    public final void scanDocuments(ArrayList<DocumentBean> list,String rootPath, String... types) {
        File rootDir = new File(rootPath);
        if (!rootDir.exists()) {
            return;
        }

        File[] files = rootDir.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            if (file.isFile()) {
                for (int j = 0; j < types.length; j++) {
                    String type = types[j];
                    // The name is matched in lower case, so "A.PDF" matches ".pdf". A file that
                    // matches two entries in types is added twice.
                    if (file.getName().toLowerCase().endsWith(type.toLowerCase())) {
                        DocumentBean doc = new DocumentBean();
                        doc.setFileName(file.getName());
                        doc.setSize(file.length());
                        // This string is what DateDescComparator sorts on.
                        doc.setDate(DateUtils.formatTime(file.lastModified(),"yyyy-MM-dd HH:mm"));
                        doc.setPath(file.getAbsolutePath());
                        doc.setType(FileType.getFileType(file.getName()));
                        list.add(doc);
                    }
                }
            } else if (file.isDirectory()) {
                scanDocuments(list,file.getAbsolutePath(),types);
            }
        }
    }
}
