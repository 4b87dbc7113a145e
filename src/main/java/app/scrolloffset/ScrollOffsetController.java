/*
 * Adds content height, current scroll, scroll range, an absolute scrollTo and stopScroll to the
 * QMUI continuous nested scroll contract.
 */
package app.scrolloffset;

public interface ScrollOffsetController extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon {
    int getContentHeight();

    int getCurrentScroll();

    int getScrollOffsetRange();

    void scrollTo(int offset);

    void stopScroll();
}
