/*
 * Lists the devices an account has logged in from, showing each device name and the login time
 * joined with the address. Online devices also get an online marker and a logout button, which
 * hands that device to the registered listener.
 */
package com.milerix.cc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.UserAuthDevice;
import com.milerix.cc.ui.mine.UserViewModel;

import java.util.List;

public class LoginHistoryAdapter extends BaseRecyclerAdapter<UserAuthDevice, BaseViewHolder> {
    /**
     * Optional; logout taps are ignored while it is null.
     */
    public LoginHistoryLogoutListener itemClickListener;
    public LoginHistoryAdapter(List data, UserViewModel viewModel) {
        super(R.layout.item_login_history, data);
        this.viewModel = viewModel;

    }

    public UserViewModel viewModel;

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserAuthDevice item) {
        TextView logOutBtn, deviceNameTv, loginTimeTv;
        View onlineStatusTv;
        logOutBtn = (TextView)helper.getView(R.id.bt_logOut);
        onlineStatusTv = helper.getView(R.id.tv_onlineStatus);
        // Both online views are hidden first, so a recycled row from an online device does not
        // keep them. Only online items turn them back on.
        logOutBtn.setVisibility(View.GONE);
        onlineStatusTv.setVisibility(View.GONE);
        deviceNameTv = helper.getView(R.id.tv_deviceName);
        String deviceName = item.getDeviceName();
        // Null or empty names display the "临时设备" placeholder.
        if (deviceName == null || deviceName.isEmpty()) {
            deviceName = "临时设备";
        }
        deviceNameTv.setText(deviceName);
        loginTimeTv = helper.getView(R.id.tv_loginAddress);
        if (item.getIsOnline()) {
            logOutBtn.setVisibility(View.VISIBLE);
            onlineStatusTv.setVisibility(View.VISIBLE);
            // The click handler is attached only for online rows. On offline rows the button is
            // GONE and receives no taps.
            helper.findView(R.id.bt_logOut).setOnClickListener(v -> onLogoutClick(item,v)
            );
        }
        // 登录时间和地址
        String loginAddress = item.getLoginTime() + item.getLoginAddress();
        // Time and address are joined with no separator.
        loginTimeTv.setText(loginAddress);
    }

    /**
     * Passes the bound item and not a position, so the listener gets the right device even if rows
     * have since moved.
     */
    public final void onLogoutClick(UserAuthDevice item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onLogout(item);
        }
    }

    public void setOnItemClickListener(LoginHistoryLogoutListener listener){
        this.itemClickListener = listener;
    }

    public interface LoginHistoryLogoutListener {
        void onLogout(UserAuthDevice item);
    }
}
