/*
 * Handles a tap in the connection-history dropdown by copying that entry's auth code into the
 * fragment's code field. The dropdown is then closed, even when the item is null.
 */
package com.milerix.cc.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.milerix.cc.bean.UserConnectDeviceHistoryBean;

public class HistoryItemListener implements AdapterView.OnItemClickListener {
    private final ControlFragment fragment;

    public HistoryItemListener(ControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the field's adapter holding `UserConnectDeviceHistoryBean` items, as
        // set by `fillHistoryDropdown`.
        UserConnectDeviceHistoryBean history = (UserConnectDeviceHistoryBean) parent.getItemAtPosition(position);
        if (history != null) {
            fragment.binding.etCode.setText(history.getAuthCode());
        }
        fragment.binding.etCode.dismissDropDown();
    }
}
