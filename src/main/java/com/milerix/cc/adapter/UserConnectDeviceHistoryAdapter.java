/*
 * Lists device connection history in item_history_connect_device rows, each showing the device
 * name and connection time from its bean plus the current user's avatar, which Glide loads using
 * the context given to the constructor.
 */
package com.milerix.cc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordabex.mvvmhabit.base.BaseRecyclerAdapter;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.bean.UserConnectDeviceHistoryBean;

import java.util.List;

public class UserConnectDeviceHistoryAdapter extends BaseRecyclerAdapter<UserConnectDeviceHistoryBean, BaseViewHolder> {

    public Context context;
    public UserConnectDeviceHistoryAdapter(Context context, List<UserConnectDeviceHistoryBean> data) {
        super(R.layout.item_history_connect_device, data);
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, UserConnectDeviceHistoryBean item) {
        // Every row shows the same avatar, and the current user is fetched again on each bind; it
        // must be set, since getAvatar is called on it directly.
        UserBean userBean = ControlApplication.getInstance().getCurrentUserBean();
        ImageView tv_user_avater=helper.getView(R.id.tv_user_avater);
        Glide.with(context).load(userBean.getAvatar()).into(tv_user_avater);
        TextView tv_user_device=helper.getView(R.id.tv_user_device);
        tv_user_device.setText(item.getDeviceName());
        TextView tv_connectTime=helper.getView(R.id.tv_connect_time);
        tv_connectTime.setText(item.getConnectionTime());

    }
}
