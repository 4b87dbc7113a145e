/*
 * Handles the pause confirmation popup. OK pauses the download by path and, if the fragment is
 * attached, redraws the row at the captured position on the UI thread. Cancel does nothing.
 */
package com.milerix.cc.ui.home.filetran;

import com.milerix.cc.filetransfer.DownloadManager;
import com.milerix.cc.widget.popup.PopupCallback;

public class PauseConfirmCallback implements PopupCallback {



    public final DownLoadFragment fragment;

    public final int position;

    public final String path;

    public PauseConfirmCallback(DownLoadFragment fragment, String path, int position) {
        this.fragment =fragment;
        this.path=path;
        this.position=position;
    }

    @Override
    public void onOK() {
        DownloadManager.getInstance().pauseDownload(path);
        fragment.runOnUiThreadIfAttached(()->refreshItemAt(position));
    }

    public final void refreshItemAt(int list) {
        // Skips the redraw when the list has shrunk below the captured position.
        if(DownLoadFragment.getAdapterOf(fragment).getData().size()>list){
            DownLoadFragment.getAdapterOf(fragment).notifyItemChanged(list);
        }
    }

    @Override
    public void onCancel() {

    }
}
