/*
 * Home container that hosts HomeFragment inside a view pager with swiping turned off, so the page
 * can only change from code. It registers with the default EventBus while alive and unregisters in
 * onDestroy.
 */
package com.milerix.cc.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.base.frame.base.XBaseFragment;
import com.milerix.cc.adapter.MyFragmentStateAdapter;
import com.milerix.cc.databinding.FragmentNewHomeBinding;
import com.milerix.cc.mqtt.event.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class NewHomeFragment extends XBaseFragment<FragmentNewHomeBinding> implements View.OnClickListener {
    @Override
    public FragmentNewHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ArrayList<Fragment> mFragList = new ArrayList<>();
        mFragList.add(HomeFragment.newInstance());
        MyFragmentStateAdapter mViewPagerAdapter = new MyFragmentStateAdapter(getActivity(), mFragList);
        binding.xViewPager.setAdapter(mViewPagerAdapter);
        // There is a single page and user swiping is disabled.
        binding.xViewPager.setUserInputEnabled(false);
    }

    @Override
    public void initData() {

    }

    /**
     * EventBus refuses to register a class with no Subscribe method, so this handler keeps
     * registration valid even though it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(FragmentEvent event) {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
