/*
 * Hosts the transfer record screen: a ViewPager of three child pages for downloads, uploads and
 * finished transfers, under a title bar with a back arrow and three tab buttons. Tab clicks and
 * TypeEvent broadcasts move the pager. Each page change goes through onPageSelected to restyle the
 * tabs, so the tab look follows the pager rather than the click. The back arrow forwards to the
 * host activity's OnBackListener, which onAttach captures and onDetach clears. refreshDownload and
 * refreshFragments let outside code drive the download and upload pages once initView has created
 * them.
 */
package com.milerix.cc.ui.home.filetran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.base.frame.base.XBaseFragment;
import com.base.frame.weigt.adapter.XFragmentPagerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.bean.event.TypeEvent;
import com.milerix.cc.databinding.FragmentRecordBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import listener.OnSingleClickListener;

import org.greenrobot.eventbus.ThreadMode;

public class RecordFragment extends XBaseFragment<FragmentRecordBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Set only when the host context implements OnBackListener, and null again after detach.
     */
    public TransferFragment.OnBackListener listener;

    /**
     * Kept so refreshDownload and refreshFragments can reach these pages; both stay null until
     * initView runs.
     */
    public DownLoadFragment downLoadFragment;
    public UpLoadFragment upLoadFragment;

    public static RecordFragment newInstance() {
        RecordFragment recordFragment = new RecordFragment();
        return recordFragment;
    }

    @Override
    public void initView() {
        // Registered here in initView and undone in onDestroy; the guard stops a second
        // registration if the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.titleLayout.tvTitle.setText("传输记录");
        binding.titleLayout.ivTopBack.setVisibility(View.VISIBLE);
        // Page order fixes the indexes used below: 0 is downloads, 1 is uploads and 2 is finished.
        ArrayList fragments = new ArrayList<>();
        fragments.add(downLoadFragment = new DownLoadFragment());
        fragments.add(upLoadFragment = new UpLoadFragment());
        fragments.add(new FinishFragment());
        XFragmentPagerAdapter fragmentPagerAdapter = new XFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        initListener();
    }

    private void initListener() {
        binding.titleLayout.ivTopBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onBack();
            }
        });
        binding.llDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The false argument switches pages without the scroll animation; onPageSelected
                // then restyles the tabs.
                binding.viewPager.setCurrentItem(0, false);
            }
        });
        binding.llUpload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.viewPager.setCurrentItem(1, false);
            }
        });
        binding.llDone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.viewPager.setCurrentItem(2, false);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TransferFragment.OnBackListener) {
            listener = (TransferFragment.OnBackListener) context;
        }
    }

    @Override
    public FragmentRecordBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabStyle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypeEvent event) {

        // Only types 0 and 1 are handled, opening the download or upload page; any other type
        // leaves the pager where it is.
        if (event.getType() == 0) {
            binding.viewPager.setCurrentItem(0, false);
        } else if (event.getType() == 1) {
            binding.viewPager.setCurrentItem(1, false);
        }
    }


    /**
     * The three id arrays and tabIcons are parallel and indexed by page position, and each
     * tabIcons row holds the selected drawable first and the normal one second. For selectedTab 1,
     * the upload tab gets the blue background, white text and ic_upload_select, while the other
     * two get the white background, color_66 text and their normal icons. A value outside 0 to 2
     * matches no tab, so all three show as unselected.
     */
    public final void updateTabStyle(int selectedTab) {
        // 定义三个tab对应的ID和文字ID
        int[] tabIds = new int[]{R.id.ll_download, R.id.ll_upload, R.id.ll_done};
        int[] tabTextIds = new int[]{R.id.tv_download, R.id.tv_upload, R.id.tv_done};
        int[] tabIconIds = new int[]{R.id.iv_download, R.id.iv_upload, R.id.iv_done};

        // 定义两种样式
        int selectedTabBg = R.drawable.bg_gen_blue_big;
        int unselectedTabBg = R.drawable.bg_white_low_line_big;

        int selectedTextColor = R.color.white;
        int unselectedTextColor = R.color.color_66;

        int[][] tabIcons = new int[][]{
                {R.drawable.ic_downing_select, R.drawable.ic_downing_normal},
                {R.drawable.ic_upload_select, R.drawable.ic_upload_normal},
                {R.drawable.ic_done_select, R.drawable.ic_done_normal},
        };

        for (int i = 0; i < tabIds.length; i++) {
            boolean isSelected = i == selectedTab;
            int tabId = tabIds[i];
            int tabTextId = tabTextIds[i];

            // 获取tab对应的布局、TextView和ImageView
            View linearLayout = binding.getRoot().findViewById(tabId);
            TextView textView = binding.getRoot().findViewById(tabTextId);
            ImageView imageView = binding.getRoot().findViewById(tabIconIds[i]);
            imageView.setImageResource(tabIcons[i][isSelected ? 0 : 1]);
            // 设置背景和文字颜色
            linearLayout.setBackgroundResource(isSelected ? selectedTabBg : unselectedTabBg);
            textView.setTextColor(getResources().getColor(isSelected ? selectedTextColor : unselectedTextColor));
        }
    }

    /**
     * Asks the download page to reload its tasks; does nothing before initView has built that
     * page.
     */
    public void refreshDownload() {
        if (downLoadFragment != null) {
            downLoadFragment.loadTasks();
        }
    }

    /**
     * Moves the download page on to its next task and cancels the first upload; each call is
     * skipped while its page does not exist yet.
     */
    public void refreshFragments() {
        if (downLoadFragment != null) {
            downLoadFragment.resumeNextTask();
        }
        if (upLoadFragment != null) {
            upLoadFragment.cancelFirstUpload();
        }

    }
}
