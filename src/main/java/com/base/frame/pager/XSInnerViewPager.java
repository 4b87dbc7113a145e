/*
 * A ViewPager for nesting inside vertically scrolling containers or another pager, which decides
 * for each drag whether the gesture belongs to it or to its parents. On every touch-down it stops
 * the registered parent ScrollView, ListView and outer ViewPager from intercepting. A
 * GestureDetector then compares horizontal and vertical movement on each scroll step and either
 * keeps the parents blocked or releases them. Parents are known only through the three setters,
 * and a parent left null is skipped.
 */
package com.base.frame.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

public class XSInnerViewPager extends ViewPager {
    public int touchStartX = -1;
    public int touchStartY = -1;

    public ViewPager parentViewPager;  //上级ViewPager
    public ScrollView parentScrollView; //上下滑动的ScrollView
    public ListView parentListView;  //上下滑动的ListView

    public GestureDetector gestureDetector;

    public XSInnerViewPager(Context context) {
        super(context);
        setFadingEdgeLength(0);
        gestureDetector = new GestureDetector(new ScrollDirectionListener());
    }

    public XSInnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
        gestureDetector = new GestureDetector(new ScrollDirectionListener());

    }

    /**
     * The distances are measured since the previous scroll callback, so the direction is judged
     * again on every move. A tie, such as 5 and 5 pixels, counts as horizontal.
     */
    public class ScrollDirectionListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                setParentScrollAble(false);
                return true; //拦截滑动
            } else {
                setParentScrollAble(true);
                return false;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Parents are blocked when a gesture starts, so they cannot grab the gesture before the
        // direction is known.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
            setParentScrollAble(false);
        // The gesture detector sees every event, so it can hand vertical drags back to the parents.
        boolean horizontal = gestureDetector.onTouchEvent(ev);
        // The pager intercepts only when its own paging logic wants the event and the latest step
        // was horizontal. A vertical step returns false here even if ViewPager would take it.
        return super.onInterceptTouchEvent(ev) && horizontal;
    }


    /**
     * 通知父控件是否是否拦截事件
     */
    private void setParentScrollAble(boolean flag) {
        // A flag of true lets the parents intercept again and false blocks them. Each of the three
        // parents is handled only if it was registered through its setter.
        if (parentScrollView != null)
            parentScrollView.requestDisallowInterceptTouchEvent(!flag);
        if (parentListView != null)
            parentListView.requestDisallowInterceptTouchEvent(!flag);
        if (parentViewPager != null)
            parentViewPager.requestDisallowInterceptTouchEvent(!flag);
    }


    public void setParentListView(ListView parentListView) {
        this.parentListView = parentListView;
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    public void setParentViewPager(ViewPager parentViewPager) {
        this.parentViewPager = parentViewPager;
    }
}
