/*
 * Friends page that hosts three child tabs in a `ViewPager` and shows the current user's header.
 * `initData` pairs the notice, contacts and file-message fragments with their titles by list
 * index, so both lists must stay in the same order. The header is filled only when a current user
 * exists. Avatar and level images are loaded by Glide into the header views. Clicks on add-friend
 * and the header open dialogs from `DialogUtils`.
 */
package com.milerix.cc.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.base.frame.base.XBaseFragment;
import com.base.frame.weigt.adapter.XTabFragmentPagerAdapter;
import com.bumptech.glide.Glide;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.UserBean;
import com.milerix.cc.databinding.FragmenFriendsBinding;
import com.milerix.cc.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

//好友页面
public class FriendsFragment extends XBaseFragment<FragmenFriendsBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SystemNoticeFragment());
        fragmentList.add(new ContactsFragment());
        fragmentList.add(new FileMessageFragment());

        List<String> tabList = new ArrayList<>();
        tabList.add("系统通知");
        tabList.add("联系人");
        tabList.add("文件消息");

        // The child fragment manager is used because these tabs are nested inside this fragment.
        XTabFragmentPagerAdapter fragmentAdapter = new XTabFragmentPagerAdapter(
                getChildFragmentManager(), fragmentList, tabList);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        UserBean user = ControlApplication.getInstance().getCurrentUserBean();
        if (user != null) {
            binding.tvNickName.setText(user.getNickname());
            // The nickname, avatar and level image are all skipped when no user is logged in,
            // which leaves the layout defaults.
            Glide.with(context).load(user.getAvatar()).into(binding.ivAvatar);
            Glide.with(context).load(user.getMembershipLevelImages()).into(binding.ivLevel);
        }
    }

    @Override
    public FragmenFriendsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmenFriendsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        binding.btnAddFriend.setOnClickListener(this);
        binding.btHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view identity against the bound views. Any other view does
        // nothing.
        if (v == binding.btnAddFriend) {
            DialogUtils.showAddFriendsDialog(getActivity());
        } else if (v == binding.btHead) {
            DialogUtils.showOnlineStatusDialog(getActivity(), binding.btHead);
        }
    }
}
