/*
 * Profile tab that shows the current user's nickname, avatar and level image, plus a menu list. It
 * opens screens, web pages or a version check depending on the tapped row. A version check goes
 * from onMenuItemClick through VersionViewModel.checkVersion; the posted result then reaches
 * handleVersionCheck through the observer set up in initData. The user info is read again on each
 * resume.
 */
package com.milerix.cc.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.frame.base.XBaseFragment;
import com.bumptech.glide.Glide;
import com.dordabex.mvvmhabit.base.BaseModel;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.adapter.MineListAdapter;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.bean.VersionBean;
import com.milerix.cc.databinding.FragmentMineBinding;
import com.milerix.cc.ui.mine.AboutActivity;
import com.milerix.cc.ui.mine.AdviceActivity;
import com.milerix.cc.ui.mine.AgreementWebActivity;
import com.milerix.cc.ui.mine.SetActivity;
import com.milerix.cc.ui.mine.UserInfoActivity;
import com.milerix.cc.util.DialogUtils;

import utils.IntentHelper;
import utils.ToastUtils;

/**
 * 我的
 */
public class MineFragment extends XBaseFragment<FragmentMineBinding> {

    public VersionViewModel versionViewModel;

    /**
     * Any result other than the success sentinel, including a network error message, shows the
     * "already latest" toast. On success it reads latestVersion, which the view model posts before
     * the result.
     */
    private void handleVersionCheck(String message) {
        if (message.equals(BaseModel.RESPONSE_SUCCESS)) {
            VersionBean versionBean = versionViewModel.latestVersion.getValue();
            if (versionBean != null) {
                DialogUtils.showUpdateDialog(getActivity(), versionBean, versionViewModel);
            }
        } else {
            ToastUtils.show(getActivity(), "当前已是最新版本");
        }
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initData() {
        refreshUserInfo();
        // Relies on initView having already created versionViewModel. Observing with the fragment
        // as owner stops delivery once the fragment is destroyed.
        versionViewModel.getVersionCheckResult().observe(this, s -> handleVersionCheck(s));
    }

    @Override
    public void initView() {
        // Scoped to this fragment, so the check result is not shared with other screens.
        versionViewModel = new ViewModelProvider(this).get(VersionViewModel.class);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        MineListAdapter personalCenterAdapter = new MineListAdapter(getActivity());
        binding.recycler.setAdapter(personalCenterAdapter);
        // Row positions map to the fixed order checked in onMenuItemClick.
        personalCenterAdapter.setItemClickListener(pos -> onMenuItemClick(pos));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the user again on resume picks up changes made while another screen was in
        // front.
        refreshUserInfo();
    }

    @Override
    public FragmentMineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    /**
     * Positions 0 to 6 each open one entry; any other position does nothing.
     */
    public final void onMenuItemClick(int pos) {
        if (pos == 0) {
            //用户信息
            IntentHelper.startActivity(getActivity(), UserInfoActivity.class);
        } else if (pos == 1) {
            //设置
            IntentHelper.startActivity(getActivity(), SetActivity.class);
        } else if (pos == 2) {
            //版本
            try {
                // Sends the installed versionName; a lookup failure for the app's own package is
                // only printed, and no request is made.
                versionViewModel.checkVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else if (pos == 3) {
            //使用手册
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("url", "https://www.vendor.example/#/pages/explore/operatingManual");
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else if (pos == 4) {
            //热点问题
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("url", "https://www.vendor.example/#/pages/explore/hotQuestions");
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else if (pos == 5) {
            //建议反馈
            IntentHelper.startActivity(getActivity(), AdviceActivity.class);
        } else if (pos == 6) {
            //关于我们
            IntentHelper.startActivity(getActivity(), AboutActivity.class);
        }
    }

    public void refreshUserInfo() {
        UserBean info = ControlApplication.getInstance().getCurrentUserBean();
        // With no current user, the views keep whatever they showed before.
        if (info != null) {
            binding.tvNickName.setText(info.getNickname());
            Glide.with(context).load(info.getAvatar()).into(binding.ivAvatar);
            Glide.with(context).load(info.getMembershipLevelImages()).into(binding.ivLevel);
        }
    }

}
