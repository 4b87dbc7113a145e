/*
 * A ViewPager with two switches for touch paging. With mScrollable off it swallows touches without
 * moving pages. With pagingEnabled off it stops paging and leaves touches unconsumed, so views
 * above can handle them. mScrollable is checked first, so it decides when both are off.
 */
package com.base.frame.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 方法含义：ViewPager禁止/允许滑动
 */
public class XViewPager extends ViewPager {
    /**
     * 能否滚动
     */
    public boolean pagingEnabled = true;
    /**
     * 是否允许滚动
     */
    public boolean mScrollable = true;

    /**
     * 构造函数
     *
     * @param context
     */
    public XViewPager(Context context) {
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 方法含义：控制滚动拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mScrollable) {
            return false;
        }
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /* (non-Javadoc)
     * 方法含义：控制滚动事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScrollable) {
            // Returning true consumes the touch stream, so nothing behind the pager reacts and the
            // pages stay still.
            return true;
        }
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * 方法含义：设置是否可分页滚动
     */
    public void setPagingEnabled(boolean b) {
        this.pagingEnabled = b;
    }

    /**
     * 方法含义：设置是否可滚动
     */
    public void setScrollble(boolean b) {
        this.mScrollable = b;
    }

    /* (non-Javadoc)
     * 方法含义：setCurrentItem
     */
    @Override
    public void setCurrentItem(int item) {
        // Code-driven page changes still happen when paging is disabled, but they jump without
        // animation.
        super.setCurrentItem(item, pagingEnabled);
    }

}
