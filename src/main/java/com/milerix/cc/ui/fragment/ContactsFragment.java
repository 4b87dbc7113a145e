/*
 * Contacts tab that wires the buttons of two included item layouts, `one` and `two`, to shared
 * actions. The record buttons open the file-transfer screen, the online buttons open the online
 * dialog, and the menu buttons open the friends-menu dialog. It loads no data, so `initData` is
 * empty.
 */
package com.milerix.cc.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.base.frame.base.XBaseFragment;
import com.milerix.cc.databinding.FragmentContactsBinding;
import com.milerix.cc.ui.home.filetran.FileTranActivity;
import com.milerix.cc.util.DialogUtils;

import utils.IntentHelper;

//联系人
public class ContactsFragment extends XBaseFragment<FragmentContactsBinding> {

    @Override
    public FragmentContactsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContactsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Both record buttons start the same `FileTranActivity` through `IntentHelper` and pass no
        // extras.
        binding.one.btJilu.setOnClickListener(v->IntentHelper.startActivity(getActivity(), FileTranActivity.class));
        binding.two.btJilu.setOnClickListener(v->IntentHelper.startActivity(getActivity(), FileTranActivity.class));

        binding.one.btOnline.setOnClickListener(v->DialogUtils.showOnlineDialog(getActivity()));
        binding.two.btOnline.setOnClickListener(v->DialogUtils.showOnlineDialog(getActivity()));

        binding.one.btMenu.setOnClickListener(v-> DialogUtils.showFriendsMenuDialog(getActivity(), binding.one.btMenu));
        binding.two.btMenu.setOnClickListener(v-> DialogUtils.showFriendsMenuDialog(getActivity(), binding.one.btMenu));
    }

    @Override
    public void initData() {

    }

}
