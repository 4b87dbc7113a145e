/*
 * Hosts the three main tabs in a pager driven by a radio group. On creation it starts the MQTT
 * info request and a version check. EventBus events from the fragments can switch tabs, which is
 * why registration in initView is paired with unregistration in onDestroy. initData observes
 * versionViewModel, so it relies on initView having already assigned it.
 */
package com.milerix.cc.ui.main;

import android.content.pm.PackageManager;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.base.frame.base.XBaseActivity;
import com.base.frame.weigt.adapter.XFragmentPagerAdapter;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.R;
import com.milerix.cc.bean.VersionBean;
import com.milerix.cc.databinding.ActivityMainBinding;
import com.milerix.cc.mqtt.event.FragmentEvent;
import com.milerix.cc.ui.fragment.ControlFragment;
import com.milerix.cc.ui.fragment.HomeFragment;
import com.milerix.cc.ui.fragment.MineFragment;
import com.milerix.cc.ui.fragment.VersionViewModel;
import com.milerix.cc.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends XBaseActivity<ActivityMainBinding> implements RadioGroup.OnCheckedChangeListener{

    public VersionViewModel versionViewModel;
    public MainViewModel mainViewModel;

    @Override
    public void initView() {
        // The list order fixes the pager indexes used by onCheckedChanged: 0 is home, 1 is control
        // and 2 is mine.
        List<Fragment> mList = new ArrayList<>();
        mList.add(HomeFragment.newInstance());
        mList.add(ControlFragment.newInstance());
        mList.add(MineFragment.newInstance());
        XFragmentPagerAdapter mAdapter = new XFragmentPagerAdapter(getSupportFragmentManager(), mList);
        binding.xViewPager.setAdapter(mAdapter);

        versionViewModel = new ViewModelProvider(this).get(VersionViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        mainViewModel.requestMqttInfo();
        // The update check sends the installed version.
        try {
            // If the package lookup fails, no version check is sent and the update dialog never
            // appears.
            versionViewModel.checkVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.radiogroup.setOnCheckedChangeListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.xViewPager.setScrollble(false);
        // With three pages, a limit of 2 keeps every fragment alive whichever tab is showing.
        binding.xViewPager.setOffscreenPageLimit(2);
        versionViewModel.getVersionCheckResult().observe(this, this::onVersionResult);
    }

    /**
     * Any result other than success is ignored. A success with no latestVersion value shows
     * nothing.
     */
    private void onVersionResult(String result) {
        if (result.equals(BaseModel.RESPONSE_SUCCESS)) {
            VersionBean version = versionViewModel.latestVersion.getValue();
            if (version != null) {
                DialogUtils.showUpdateDialog(this, version, versionViewModel);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rb_home) {

            binding.xViewPager.setCurrentItem(0);
        } else if (i == R.id.rb_control) {

            binding.xViewPager.setCurrentItem(1);
        } else if (i == R.id.rb_mine) {

            binding.xViewPager.setCurrentItem(2);
        }
    }


    /**
     * "远程协助" on Home asks for the control tab (true), "我的设备" on Control for Home (false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentEvent(FragmentEvent event) {
        (event.isConnectFragment() ? binding.rbControl : binding.rbHome).setChecked(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ControlApplication.getInstance().getMqttInfo() != null) {
            ControlApplication.getInstance().startMqtt();
        }
    }
}
