/*
 * Combines a scale detector and a drag detector for one view, feeding each touch event to them and
 * pulling the view's translation back after every move. handleTouch averages the pointer positions
 * into a focal point. On each move it checks that point's distance from where the gesture began
 * against the system touch slop. That result, together with the moved and multiTouchActive flags,
 * decides whether the drag detector and the scale detector see the event. ACTION_UP clears those
 * flags for the next gesture. fixBounds and translate both shift the content through the drag
 * detector.
 */
package com.milerix.conference.widget.desktop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.gesture.DragGestureDetector;
import app.gesture.ScaleDetector;

public class DragZoomTouchHelper {
    public ScaleDetector scaleHelper;
    public DragGestureDetector dragHelper;
    public float focusX;
    public float focusY;
    public float downFocusX;
    public float downFocusY;
    public boolean moved;
    public View view;
    public final int touchSlop;
    /**
     * Compared against a squared distance so no square root is needed; a slop of 8 px gives 64.
     */
    public int touchSlopSquared;
    public boolean multiTouchActive;

    public DragZoomTouchHelper(View v){
        this.view = v;
        scaleHelper = new ScaleDetector(v);
        dragHelper = new DragGestureDetector(v);
        touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        touchSlopSquared = touchSlop * touchSlop;
    }

    /**
     * True while a pinch is in progress or the drag detector reports a scroll.
     */
    public boolean canScroll() {
        boolean scaling = scaleHelper.isScaling();
        boolean scrolled = dragHelper.isScrolled();
        return scaling || scrolled;
    }

    /**
     * Maps the origin through the view's matrix to find where the content's top-left now sits,
     * then translates it back when that corner moved right or down past 0, or when the content no
     * longer reaches the right or bottom edge. Example: if the origin maps to y = 30, doc_y is 30
     * and translate(0, -30) returns it to 0.
     */
    public void fixBounds(){
        int[] xy = new int[2];
        view.getLocationInWindow( xy);
        int h = view.getResources().getDisplayMetrics().heightPixels;
        Matrix m = view.getMatrix();
        float scale = view.getScaleX();
        float scaleY = view.getScaleY();
        int left = view.getLeft();
        int right = view.getLeft();
        int top = view.getTop();
        int bottom = view.getBottom();
        view.getRight();
        int childWidth = left * 2;
        int width = view.getWidth();
        int height = view.getHeight();
        float[] mValues = {0, 0};
        // Mapping {0, 0} gives the screen offset the matrix applies to the content's top-left
        // corner.
        m.mapPoints(mValues);
        float doc_x = mValues[0];
        float doc_y = mValues[1];
        float viewWidth = width;
        float scaledWidth = scale * viewWidth - childWidth;
        float right_ = right;
        float docLeft = right_ + doc_x;
        float doc_right = docLeft + scaledWidth;
        float doc_bottom = top + doc_y + height * scaleY;
        float spaceRight = width - childWidth + right_;
        float bottom_ = bottom;
        new RectF(right_, top, spaceRight, bottom_);
        float canMoveRight;
        // content wider than the view is measured against the view's own width
        if (scaledWidth > viewWidth) {
            canMoveRight = viewWidth - doc_right;
            doc_x = docLeft;
        } else {
            canMoveRight = spaceRight - doc_right;
        }
        // move the content back so that no gap opens at an edge
        if (doc_x > 0) {
            translate(-doc_x, 0);
        }
        if (canMoveRight > 0) {
            translate(canMoveRight, 0);
        }
        float canMoveBottom = bottom_ - doc_bottom;
        if (doc_y > 0) {
            translate(0, -doc_y);
        }
        if (canMoveBottom > 0) {
            translate(0, canMoveBottom);
        }
    }

    public boolean handleTouch(MotionEvent ev) {
        boolean handled = false;
        boolean isPointerUp = (ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
        // Determine focal point
        float sumX = 0, sumY = 0;
        int count = ev.getPointerCount();
        // On ACTION_POINTER_UP the lifting finger is left out of the sum and the divisor, so the
        // focus doesn't jump. With three fingers and one lifting, the focus is the mean of the
        // other two.
        int skipIndex = isPointerUp ? ev.getActionIndex() : -1;
        int div = isPointerUp ? count - 1 : count;
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) continue;
            sumX += ev.getX(i);
            sumY += ev.getY(i);
        }
        float nfocusX = sumX / div, nfocusY = sumY / div;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            // Stores the start focus that ACTION_MOVE measures the slop distance from.
            case MotionEvent.ACTION_DOWN:
                focusX = downFocusX = nfocusX;
                focusY = downFocusY = nfocusY;
                scaleHelper.onTouchEvent(ev);
                dragHelper.onTouchEvent(ev);
                break;

            // Any other action, such as ACTION_CANCEL or ACTION_POINTER_UP, goes to both detectors
            // unchanged.
            default:
                scaleHelper.onTouchEvent(ev);
                dragHelper.onTouchEvent(ev);
                break;
            // Clearing both flags lets the next gesture start as a fresh single-finger touch.
            case MotionEvent.ACTION_UP:
                scaleHelper.onTouchEvent(ev);
                dragHelper.onTouchEvent(ev);
                multiTouchActive = false;
                moved = false;
                break;
            // A second finger is not passed to either detector here; it only sets
            // multiTouchActive, which blocks drag events until ACTION_UP.
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouchActive = true;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean scaling = scaleHelper.isScaling();
                boolean scrolled = dragHelper.isScrolled();
                boolean isSignificantTouch = false;
                // Offsets are truncated to int before squaring: 6.9 and 6.9 become 6 and 6, giving
                // 72, which is above a squared slop of 64.
                int dx = (int) (nfocusX - downFocusX);
                int dy = (int) (nfocusY - downFocusY);
                if (dx * dx + dy * dy > this.touchSlopSquared) { // in pixels
                    isSignificantTouch = true;
                }
                if (isSignificantTouch) {
                    focusX = nfocusX;
                    focusY = nfocusY;
                }
                int pointerCount = ev.getPointerCount();
                // moved is set only after this check, so the first move past the slop merely arms
                // the drag. Drag events reach the detector from the next significant move onward.
                boolean isScroll = !scaling && pointerCount == 1 && isSignificantTouch && !multiTouchActive && moved;
                if(isScroll){
                    dragHelper.onTouchEvent(ev);
                }
                if(isSignificantTouch){
                    moved = true;
                }
                // scrolled was sampled before this event went to the drag detector, so the scale
                // detector still sees the event on which a scroll begins.
                if(!scrolled){
                    scaleHelper.onTouchEvent(ev);
                }
                // Runs after every move, so the content is clamped while the finger is still down.
                fixBounds();
                break;
        }

        // handled is never set, so false is returned on every path.
        return handled;
    }

    /**
     * All translation goes through the drag detector.
     */
    public void translate(float dx, float dy) {
        dragHelper.translate(dx, dy);
    }
}
