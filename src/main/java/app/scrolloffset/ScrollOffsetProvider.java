/*
 * Like ScrollOffsetController, but scrolls by a relative delta that returns an int, and has no
 * stop or height query.
 */
package app.scrolloffset;

public interface ScrollOffsetProvider extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon {
    int getCurrentScroll();

    int getScrollOffsetRange();

    int scrollBy(int delta);
}
