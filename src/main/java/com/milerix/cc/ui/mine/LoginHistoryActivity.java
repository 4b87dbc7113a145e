/*
 * Lists the devices the account is signed in on and lets the user sign one out after confirming.
 * The activity's devices list is handed to the adapter, so a refresh clears and refills that same
 * list and then notifies the adapter. Load and logout results arrive as status strings on
 * UserViewModel LiveData. A successful logout triggers a fresh load, so the removed device drops
 * out of the list.
 */
package com.milerix.cc.ui.mine;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.adapter.LoginHistoryAdapter;
import com.milerix.cc.bean.UserAuthDevice;
import com.milerix.cc.databinding.ActivityLoginHistoryBinding;
import com.milerix.cc.util.DialogUtils;

import utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 账号登录设备
 */
public class LoginHistoryActivity extends XBaseActivity<ActivityLoginHistoryBinding> {

    /**
     * Shared by reference with the adapter, so it must be changed in place and not replaced, or
     * the adapter would keep showing the old list.
     */
    public List<UserAuthDevice> devices = new ArrayList();
    public LoginHistoryAdapter adapter;
    public UserViewModel viewModel;

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LoginHistoryAdapter(devices, viewModel);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::logoutDevice);
        viewModel.getAuthListStatus().observe(this,this::onHistoryLoaded);
        viewModel.getDeviceLogoutStatus().observe(this,this::onLogoutResult);
    }

    /**
     * Asks for confirmation first; only confirm sends the device id to deviceLogOut, and cancel
     * does nothing.
     */
    public void logoutDevice(UserAuthDevice item) {
        DialogUtils.showConfirmDialog(this, "确定要登出该设备？", new DialogUtils.OnConfirmListener() {
            @Override
            public void confirm(Object data) {
                   viewModel.deviceLogOut(item.getDeviceId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void initData() {
        loadLoginHistory();
    }

    public void loadLoginHistory() {
        viewModel.getUserAuthList();
    }

    @Override
    public ActivityLoginHistoryBinding getViewBinding() {
        return ActivityLoginHistoryBinding.inflate(getLayoutInflater());
    }

    public final void onHistoryLoaded(String data) {
        if("0".equals(data)){
            devices.clear();
            // A "0" status means userAuthList holds the fresh list; its entries replace the old
            // ones inside the list the adapter already holds.
            devices.addAll(new ArrayList((Collection) viewModel.userAuthList.getValue()));
            adapter.notifyDataSetChanged();
        }else ToastUtils.show(this, "发生错误，请重试");
    }

    public final void onLogoutResult(String data) {
        if("0".equals(data)) {
            loadLoginHistory();
            ToastUtils.show(this, "登出成功");
        } else ToastUtils.show(this, "发生错误，请重试");
    }

}
