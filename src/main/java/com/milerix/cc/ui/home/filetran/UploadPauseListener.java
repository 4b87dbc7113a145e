/*
 * Confirmation callback for the pause dialog. On OK, it sets the record's pause flag, saves it
 * through the fragment, sends a pause_upload command, and asks the fragment's handler to redraw
 * the list; cancelling does nothing.
 */
package com.milerix.cc.ui.home.filetran;

import com.milerix.cc.bean.UploadInfo;
import com.milerix.cc.widget.popup.PopupCallback;

class UploadPauseListener implements PopupCallback {
    private final UpLoadListFragment fragment;
    private final UploadInfo uploadInfo;

    UploadPauseListener(UpLoadListFragment fragment, UploadInfo uploadInfo) {
        this.fragment = fragment;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public void onOK() {
        // The flag is set before saving so that saveInfo copies it into any stored record for the
        // same path.
        uploadInfo.setPause_upload(1);
        UpLoadListFragment.saveUploadInfo(fragment, uploadInfo);
        UpLoadListFragment.sendPauseCommand(fragment, uploadInfo.getPath(), uploadInfo.getDestFilePath(), true);
        UpLoadListFragment.getHandler(fragment).sendEmptyMessage(0);
    }

    @Override
    public void onCancel() {

    }
}
