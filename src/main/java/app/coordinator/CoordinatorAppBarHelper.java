/*
 * Connects a refresh layout to a CoordinatorLayout content view. Nested scrolling on the refresh
 * layout is turned off, and each direct AppBarLayout child reports to the given listener whether
 * it is fully expanded or fully collapsed.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public abstract class CoordinatorAppBarHelper {
    /**
     * Views other than CoordinatorLayout are left untouched; any Throwable from these calls is
     * printed and swallowed.
     */
    public static void applyToCoordinator(View view, RefreshKernel helper, CoordinatorLayoutListener scroller) {
        try {
            if (view instanceof CoordinatorLayout) {
                helper.getRefreshLayout().setEnableNestedScroll(false);
                attachAppBarListeners((ViewGroup) view, scroller);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void attachAppBarListeners(ViewGroup parent, final CoordinatorLayoutListener scroller) {
        // Only direct children are scanned, not nested descendants.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    // With a total scroll range of 300, an offset of 0 reports (true, false), -150
                    // reports (false, false), and -300 reports (false, true).
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // first flag: fully expanded, second flag: fully collapsed
                        scroller.onCoordinatorUpdate(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                    }
                });
            }
        }
    }
}
