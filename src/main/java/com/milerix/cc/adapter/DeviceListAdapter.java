/*
 * Lists bound devices, each with a display name, an online or offline badge, and unbind and
 * options buttons. convert fills the row and wires both buttons to helper methods. The helpers
 * forward the device to the one OnDeviceActionListener and do nothing while none is set. The
 * context passed in resolves the badge's drawables and colors.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.UserBindDevice;

import java.util.List;

public class DeviceListAdapter extends BaseRecyclerAdapter<UserBindDevice, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener; only one is held, and a new one replaces the old.
     */
    public OnDeviceActionListener listener;
    public Context context;

    public DeviceListAdapter(Context context, List<UserBindDevice> data) {
        super(R.layout.item_device_list, data);
        this.context = context;
    }
    @Override
    public void convert(BaseViewHolder holder, UserBindDevice item) {
        TextView deviceName = holder.getView(R.id.tv_device_name);
        TextView deviceStatus = holder.getView(R.id.tv_device_status);

        String deviceAlia = item.getDeviceAlia();
        // A non-null alias always wins, even an empty one; only a null alias falls back to the
        // device name.
        String des = deviceAlia != null ? deviceAlia : item.getDeviceName();
        deviceName.setText(des);

        // Text, icon, padding, color and background are all set in both branches, since a recycled
        // row may still carry the other state's style.
        if (item.getDeviceState()) {
            deviceStatus.setText("在线");
            deviceStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_dnzx), null, null, null);
            // setCompoundDrawablePadding takes pixels, so this gap is 8 px, not 8 dp.
            deviceStatus.setCompoundDrawablePadding(8);
            deviceStatus.setTextColor(ContextCompat.getColor(context, R.color.device_online_text));
            deviceStatus.setBackgroundResource(R.drawable.device_online_background);
        } else {
            deviceStatus.setText("离线");
            deviceStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_deli), null, null, null);
            deviceStatus.setCompoundDrawablePadding(8);
            deviceStatus.setTextColor(ContextCompat.getColor(context, R.color.device_offline_text));
            deviceStatus.setBackgroundResource(R.drawable.device_offline_background);
        }
        // The listeners are bound again on each convert so that they capture this row's item
        // rather than the item the recycled view showed before.
        holder.findView(R.id.bt_unbind).setOnClickListener(v -> onUnbindClicked(item, v));
        holder.findView(R.id.options_icon).setOnClickListener(v -> onOptionsClicked(item, v));
    }

    public final void onUnbindClicked(UserBindDevice item, View v) {
        if (listener != null){
            listener.onUnbindClick(item);
        }
    }

    public final void onOptionsClicked(UserBindDevice item, View v) {
        if (listener != null){
            listener.onOptionsClick(item);
        }
    }

    /**
     * Despite its name, this sets the listener for the unbind and options buttons, not for row
     * clicks.
     */
    public void setOnItemClickListener(OnDeviceActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two row buttons, each given the device of the tapped row.
     */
    public interface OnDeviceActionListener {
        void onUnbindClick(UserBindDevice device);
        void onOptionsClick(UserBindDevice device);
    }
}
