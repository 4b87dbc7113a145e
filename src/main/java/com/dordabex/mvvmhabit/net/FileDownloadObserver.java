package com.dordabex.mvvmhabit.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Download observer that writes the body to a file and reports progress on the main thread;
 * onDownloadSuccess receives the written File.
 */
public abstract class FileDownloadObserver extends DownloadObserver {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /** Progress in percent (0-100) and the total size in bytes. */
    public abstract void onProgress(int progress, long total);

    public File saveFile(ResponseBody body, String destDir, String destName) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destName);
        long total = body.contentLength();
        long sum = 0;
        int last = -1;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                if (progress != last) {
                    last = progress;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> onProgress(progress, total));
                }
            }
        }
        return file;
    }
}
