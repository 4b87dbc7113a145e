/*
 * Shows three inflated layouts as a swipeable ViewPager and moves on to AgreeActivity once the
 * last page is reached. initData builds the page list and adapter, then registers a page-change
 * listener. When the third page is selected, the listener stores "is_guid_show" as true in
 * PreferenceStore, starts AgreeActivity and finishes this activity.
 */
package com.milerix.cc.ui.guid;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.base.frame.base.XBaseActivity;
import com.base.frame.weigt.adapter.XViewPagerAdapter;
import com.milerix.cc.R;
import com.milerix.cc.databinding.ActivityGuidingBinding;
import com.milerix.cc.ui.mine.AgreeActivity;

import utils.IntentHelper;
import helper.PreferenceStore;

import java.util.ArrayList;

public class GuidingActivity extends XBaseActivity<ActivityGuidingBinding> {
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Pages are inflated with no parent view group, and their order in viewList below sets the
        // page order.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1 = inflater.inflate(R.layout.layout_guid_view_one, null);
        View view2 = inflater.inflate(R.layout.layout_guid_view_two, null);
        View view3 = inflater.inflate(R.layout.layout_guid_view_three, null);
        ArrayList<View> viewList = new ArrayList<>();// 将要分页显示的View装入数组中
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        XViewPagerAdapter adapter = new XViewPagerAdapter(this, viewList);
        binding.vpGuide.setAdapter(adapter);
        binding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the third and last of the three pages added above, so adding or
                // removing a page means changing this number. The flag is written before the next
                // screen starts, and finish() takes this activity off the back stack so back does
                // not return here.
                if (position == 2) {
                    PreferenceStore.getInstance().put("is_guid_show", Boolean.TRUE);
                    IntentHelper.startActivity(GuidingActivity.this, AgreeActivity.class);
                    finish();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    public ActivityGuidingBinding getViewBinding() {
        return ActivityGuidingBinding.inflate(getLayoutInflater());
    }
}
