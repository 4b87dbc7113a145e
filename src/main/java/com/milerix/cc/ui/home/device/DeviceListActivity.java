/*
 * Lists the devices bound to the user, with row actions that open DeviceInfoMagActivity or unbind,
 * and a top-bar icon that shows a history dialog. Two loads run on start. HomeViewModel supplies
 * the bound list shown in the recycler, and DeviceViewModel's loadUserDevices fills historyDevices
 * for the dialog. Unbinding asks for confirmation, observes the unbind status for one real result,
 * and reloads the bound list on success.
 */
package com.milerix.cc.ui.home.device;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.R;
import com.milerix.cc.adapter.DeviceListAdapter;
import com.milerix.cc.bean.UserBindDevice;
import com.milerix.cc.bean.UserConnectDeviceHistoryBean;
import com.milerix.cc.databinding.ActivityDeviceListBinding;
import com.milerix.cc.ui.fragment.HomeViewModel;
import com.milerix.cc.util.DialogUtils;

import utils.IntentHelper;
import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceListActivity extends XBaseActivity<ActivityDeviceListBinding> {

    public DeviceListAdapter adapter;
    /**
     * The adapter holds this same list object, so onDevicesLoaded refills it in place instead of
     * replacing it.
     */
    public List<UserBindDevice> devices=new ArrayList();
    /**
     * Replaced by the view model's list on load. The dialog gets whichever list is current when
     * the icon is tapped, which is the empty initial list before loading finishes.
     */
    public List<UserConnectDeviceHistoryBean> historyDevices=new ArrayList();
    public HomeViewModel homeViewModel;
    public DeviceViewModel deviceViewModel;

    @Override
    public ActivityDeviceListBinding getViewBinding() {
        return ActivityDeviceListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Both loads use view models that initView creates, so they rely on initView having run
        // first.
        loadDevices();
        loadBoundDevices();
    }

    @Override
    public void initView() {
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        deviceViewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
        binding.top.ivRightCen.setImageResource(R.drawable.ic_lijl);
        binding.top.ivRightCen.setOnClickListener((view -> {
            // The current historyDevices reference is passed at tap time, not at setup time.
            DialogUtils.showHistoryDeviceDialog(this,historyDevices);
        }));

        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new DeviceListAdapter(this,devices);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeviceListAdapter.OnDeviceActionListener() {
            @Override
            public void onOptionsClick(UserBindDevice device) {
                Bundle bundle=new Bundle();
                bundle.putLong("deviceId", device.getDeviceId());
                IntentHelper.startActivityWithExtras(DeviceListActivity.this, DeviceInfoMagActivity.class,bundle);
            }

            @Override
            public void onUnbindClick(UserBindDevice device) {
                unbindDevice(device.getDeviceId());
            }
        });

    }

    public void loadDevices(){
        homeViewModel.loadUserBindDevices();
        homeViewModel.getUserDevicesStatus().observe(this, this::onDevicesLoaded);
    }

    public final void onDevicesLoaded(String code){
        if(code.equals("0")){
            devices.clear();
            // requireNonNull throws if status 0 arrives with no list posted. Refilling with clear
            // and addAll keeps the list reference the adapter holds.
            devices.addAll(Objects.requireNonNull(homeViewModel.userDevices.getValue()));
            adapter.notifyDataSetChanged();
        }
    }

    public void loadBoundDevices(){
        deviceViewModel.loadUserDevices();
        deviceViewModel.getDeviceListStatus().observe(this, this::onBoundDevicesLoaded);
    }



    public final void onBoundDevicesLoaded(String code){
        if(code.equals("0")){
            // Reassigns the field, so the next dialog opened gets the view model's list object.
            historyDevices=deviceViewModel.deviceList.getValue();
        }
    }

    public void unbindDevice(Long deviceId){
        // The unbind request is sent only after the user confirms. Cancel does nothing.
        DialogUtils.showConfirmDialog(this, "是否解绑该设备？", new DialogUtils.OnConfirmListener() {
            @Override
            public void confirm(Object obj) {
                deviceViewModel.getUnbindStatus().observe(DeviceListActivity.this, new Observer<String>() {
                    // True when the status already holds a result from an earlier unbind. LiveData
                    // delivers that old value as soon as the observer is attached, so the first
                    // callback is skipped. With no earlier value, the first callback is already
                    // the new result.
                    private boolean stale = deviceViewModel.getUnbindStatus().getValue() != null;

                    @Override
                    public void onChanged(String code) {
                        if(stale){
                            stale = false;
                            return;
                        }
                        // Code 0 shows a success toast and reloads the bound list. Any other code
                        // shows an error toast and leaves the list as it is.
                        if(code.equals("0")){
                            ToastUtils.show(DeviceListActivity.this, "解绑成功");
                            loadDevices();
                        }else{
                            ToastUtils.show(DeviceListActivity.this, "发生错误，请重试");
                        }
                        // The observer removes itself after one real result, so later unbinds do
                        // not fire it again.
                        deviceViewModel.getUnbindStatus().removeObserver(this);
                    }
                });
                // The request is sent after the observer is attached, so the stale flag is set
                // before the new result can arrive.
                deviceViewModel.unbindDevice(deviceId);
            }

            @Override
            public void cancel() {

            }
        });

    }
}
