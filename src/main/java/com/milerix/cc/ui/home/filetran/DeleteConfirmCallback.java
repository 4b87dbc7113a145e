/*
 * Handles the confirmation popup shown before deleting an unfinished download. OK opens the
 * fragment's delete options for the stored task and position, and cancel does nothing.
 */
package com.milerix.cc.ui.home.filetran;

import com.milerix.cc.filetransfer.DownloadTask;
import com.milerix.cc.widget.popup.PopupCallback;

public class DeleteConfirmCallback implements PopupCallback{
    public final DownLoadFragment fragment;
    public final DownloadTask task;
    public final int position;

    public DeleteConfirmCallback(DownLoadFragment fragment, DownloadTask task, int position) {
        this.fragment=fragment;
        this.task=task;
        this.position=position;
    }


    @Override
    public void onOK() {
        DownLoadFragment.deleteTask(fragment,task,position);
    }

    @Override
    public void onCancel() {

    }
}
