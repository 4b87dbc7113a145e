/*
 * A bottom tab bar stacked vertically as a page area, a thin sliding indicator and a row of
 * XTabItemView tabs, with the pages supplied as fragments through an XFragmentPagerAdapter.
 * setCurrentItem is where selection is applied: it recolours the tabs, swaps their icons, moves
 * the pager and slides the indicator. The click handler calls it directly, and pager swipes reach
 * it through MyOnPageChangeListener, which also forwards every pager callback to an optional
 * external listener. Tab views in tabContainer, entries in tabs and fragments must stay in the
 * same order, since a tab's position serves as both the page index and the indicator index.
 */
package com.base.frame.weigt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.base.frame.R;
import com.base.frame.pager.XViewPager;
import com.base.frame.weigt.adapter.XFragmentPagerAdapter;

import util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class XBottomTabView extends LinearLayout {
    public Context context;
    public LinearLayout tabContainer = null;
    public XViewPager viewPager;
    public ImageView indicator; // 滑动指示器
    public ArrayList tabs = null;
    public ArrayList fragments = null;
    public List<String> tabTitles = null;
    /**
     * The list holds either one icon per tab, or a pair per tab with the normal icon at 2i and the
     * selected one at 2i+1.
     */
    public List<Drawable> tabIcons = null;
    public int currentIndex = 0;
    public XFragmentPagerAdapter pagerAdapter = null;
    public ViewPager.OnPageChangeListener onPageChangeListener;
    public int tabBackgroundResId = -1;

    public int tabTextSize = 30;
    public int tabTextColor = 0xFF000000;
    public int tabSelectColor = 0xFFFFFFFF;

    //不能被点击的Tab
    public int noClickIndex = -1;

    /**
     * The handler casts the clicked view, so it may only be attached to XTabItemView instances.
     * The tab at noClickIndex ignores clicks, and the default of -1 matches no tab.
     */
    public OnClickListener tabClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            XTabItemView tabItemView;
            tabItemView = (XTabItemView) v;
            if (noClickIndex == tabItemView.getIndex()) {
                return;
            }
            setCurrentItem(tabItemView.getIndex());
        }
    };


    public XBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams param;
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(Color.rgb(255, 255, 255));
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER);
        viewPager = new XViewPager(context);
        // Giving the pager an id provides the fragment adapter with a container id to place its
        // fragments under.
        viewPager.setId(R.id.my_view);
        fragments = new ArrayList();
        // A height of 0 with weight 1 lets the pager take all the vertical space left after the
        // indicator and the tab row.
        param = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        this.addView(viewPager, param);
        indicator = new ImageView(context);
        indicator.setBackgroundColor(tabSlidingColor);
        this.addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, slidingLineHeight));
        param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(tabContainer, param);
        tabs = new ArrayList();
        tabTitles = new ArrayList<String>();
        tabIcons = new ArrayList<Drawable>();
        screenWidth = ScreenUtils.getDisplayMetrics(context).widthPixels;
        // The context must be a FragmentActivity, otherwise this cast throws and the view cannot
        // be built.
        pagerAdapter = new XFragmentPagerAdapter(((FragmentActivity) this.context).getSupportFragmentManager(),
                fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Up to three pages on each side are kept alive, so switching among a few tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * 备注说明：实现移动动画
     */
    public void translateView(View v, int fromXDelta, int toXDelta, int fromYDelta, int toYDelta) {
        TranslateAnimation anim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        anim.setDuration(100);
        // setFillAfter keeps the indicator drawn at its end offset while its layout position stays
        // at x 0, which is why the offset is tracked in lastSlidePosition.
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    public int getTabSlidingColor() {
        return tabSlidingColor;
    }

    public int getTabTextSize() {
        return tabTextSize;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setCurrentItem(int position) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        currentIndex = position;

        int size = tabContainer.getChildCount();
        for (int i = 0; i < size; i++) {

            final XTabItemView v = (XTabItemView) tabContainer
                    .getChildAt(i);
            final boolean isSelect = i == position;

            v.setSelected(isSelect);
            if (isSelect) {
                if (tabBackgroundResId != -1)
                    v.setTabBackgroundResource(tabBackgroundResId);
                // Example with 4 tabs and 8 icons: selecting tab 2 shows icon 5, while tabs 0, 1
                // and 3 get icons 0, 2 and 6. With 4 to 7 icons only the selected tab gets an
                // icon, taken at its own index, and the other tabs keep whatever they showed
                // before.
                if (tabIcons.size() >= size * 2) {
                    v.setDrawables(null, tabIcons.get(position * 2 + 1), null, null);
                } else if (tabIcons.size() >= size) {
                    v.setDrawables(null, tabIcons.get(position), null, null);
                }
                v.setTabTextColor(tabSelectColor);
                // The jump is not animated, which suits the case where the call came from a swipe
                // and the pager already sits on this page.
                viewPager.setCurrentItem(position, false);
            } else {
                if (tabBackgroundResId != -1)
                    v.setTabBackgroundDrawable(null);
                if (tabIcons.size() >= size * 2) {
                    v.setDrawables(null, tabIcons.get(i * 2), null, null);
                }
                v.setTabTextColor(tabTextColor);
            }
        }
        // tabs must be non-empty by this point. Example: a 1080 px screen with 4 tabs gives a 270
        // px indicator, and selecting tab 2 slides it from lastSlidePosition to 540.
        int width = screenWidth / tabs.size();
        LayoutParams params = new LayoutParams(width, slidingLineHeight);
        // The negative top margin pulls the line up over the bottom of the pager, so it adds no
        // height between the pages and the tab row.
        params.topMargin = -slidingLineHeight;
        indicator.setLayoutParams(params);
        final int startX = lastSlidePosition;
        final int endX = position * width;
        translateView(indicator, startX, endX, 0, 0); // 滑动到新的位置
        lastSlidePosition = endX;
        currentIndex = position;
    }

    public void setNoOnClick(int position) {
        noClickIndex = position;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }


    /**
     * Only swipe paging is switched here; tab clicks still change pages through setCurrentItem.
     */
    public void setSlidingEnabled(boolean b) {
        viewPager.setPagingEnabled(b);
    }

    /**
     * The resource takes effect at the next setCurrentItem. Only the selected tab gets it, and the
     * other tabs have their background cleared.
     */
    public void setTabBackgroundResource(int resId) {
        this.tabBackgroundResId = resId;
    }

    public void setTabLayoutBackgroundResource(int resId) {
        tabContainer.setBackgroundResource(resId);
    }

    /**
     * Like the text colour, this colour is applied at the next setCurrentItem, not to tabs already
     * drawn.
     */
    public void setTabSelectColor(int color) {
        this.tabSelectColor = color;
    }

    /**
     * 方法含义：setTabSlidingColor
     * 备注说明：tab滑动条的颜色
     */
    public void setTabSlidingColor(int color) {
        this.tabSlidingColor = color;
        indicator.setBackgroundColor(color);
    }

    public void setTabTextColor(int color) {
        this.tabTextColor = color;
    }

    public void setTabTextSize(int size) {
        this.tabTextSize = size;
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageScrollStateChanged(int state) {
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrollStateChanged(state);
            }

        }

        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrolled(position,
                        positionOffset, positionOffsetPixels);
            }

        }

        /**
         * Swipes are routed through setCurrentItem so the tab colours, icons and indicator follow
         * the pager before the external listener hears of the change.
         */
        public void onPageSelected(int position) {
            XBottomTabView.this.setCurrentItem(position);
            if (onPageChangeListener != null)
                onPageChangeListener.onPageSelected(position);

        }
    }


    public int slidingLineHeight = 3;

    /**
     * Field initializers run in order, so this takes the initial white of tabSelectColor, not any
     * later setTabSelectColor value. Use setTabSlidingColor to change it.
     */
    public int tabSlidingColor = tabSelectColor;

    /**
     * The x offset in pixels where the indicator animation last ended; the next slide starts from
     * here.
     */
    public int lastSlidePosition = 0;

    public int screenWidth = 0;


}
