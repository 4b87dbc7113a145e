/*
 * Dropdown adapter that shows the auth code of each device-history entry in one row, and inflates
 * the row layout only when no recycled view is passed in.
 */
package app.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.milerix.cc.R;
import com.milerix.cc.bean.UserConnectDeviceHistoryBean;

import java.util.List;

/**
 * 设备历史记录下拉适配器
 */
public class DeviceHistoryAdapter extends ArrayAdapter {
    public Context context;
    public List items;

    public DeviceHistoryAdapter(Context context, List items) {
        // The resource id is 0 because getView below builds its rows itself.
        super(context, 0, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dropdown_device, parent, false);
        }
        TextView authCode = (TextView) convertView.findViewById(R.id.tv_auth_code);
        // If an item is not a UserConnectDeviceHistoryBean, the exception is printed and a
        // recycled row keeps its previous text.
        try {
            authCode.setText(((UserConnectDeviceHistoryBean) getItem(position)).getAuthCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
