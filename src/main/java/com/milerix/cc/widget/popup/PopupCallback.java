package com.milerix.cc.widget.popup;

/**
 * Answer of an AffirmPopup: OK or cancel.
 */
public interface PopupCallback {
    void onOK();

    void onCancel();
}
