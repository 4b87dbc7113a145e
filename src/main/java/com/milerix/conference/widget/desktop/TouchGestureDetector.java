package com.milerix.conference.widget.desktop;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns touches on the remote video (already in video coordinates) into mouse actions: a tap is a
 * left click, a double tap a left double click, a long press holds the left button until the
 * finger lifts (moves in between drag), a one-finger drag moves the pointer, a two-finger tap is
 * a right click, a two-finger vertical drag turns the wheel, a three-finger tap asks for the next
 * screen.
 */
public class TouchGestureDetector {
    private final GestureDetector detector;
    private final float wheelStep;
    private MouseEventCallback listener;
    private boolean pressed;
    private boolean scrolled;
    private int pointers;
    private float lastY;

    public TouchGestureDetector(View view) {
        wheelStep = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() * 2;
        detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onMouseLeft(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) listener.onDoubleMouseLeft(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                pressed = true;
                if (listener != null) listener.onMousePress(e.getX(), e.getY(), true);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (listener != null) listener.onMouseMove(e2.getX(), e2.getY());
                return true;
            }
        });
    }

    public void setMouseListener(MouseEventCallback listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointers = 1;
                scrolled = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointers == 1) {
                    // Several fingers: the one-finger gestures must not fire.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    detector.onTouchEvent(cancel);
                    cancel.recycle();
                }
                pointers = Math.max(pointers, event.getPointerCount());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pointers == 2 && event.getPointerCount() == 2) {
                    float dy = event.getY() - lastY;
                    if (Math.abs(dy) >= wheelStep) {
                        lastY = event.getY();
                        scrolled = true;
                        if (listener != null) listener.onMouseWheel(dy > 0 ? 1 : -1);
                    }
                    return true;
                }
                if (pressed) {
                    if (listener != null) listener.onMouseMove(event.getX(), event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressed) {
                    pressed = false;
                    if (listener != null) listener.onMousePress(event.getX(), event.getY(), false);
                    detector.onTouchEvent(event);
                    return true;
                }
                if (pointers > 1) {
                    if (listener != null && pointers == 2 && !scrolled) listener.onMouseRight(event.getX(), event.getY());
                    if (listener != null && pointers == 3) listener.onMouseCancel();
                    return true;
                }
                break;
            default:
                break;
        }
        if (pointers == 1) {
            detector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Mouse actions at video coordinates; onMousePress reports the left button going down (true)
     * and up (false); onMouseCancel asks for the next screen.
     */
    public interface MouseEventCallback {
        void onDoubleMouseLeft(float x, float y);

        void onMouseMove(float x, float y);

        void onMouseCancel();

        void onMouseRight(float x, float y);

        void onMouseWheel(float dy);

        void onMousePress(float x, float y, boolean down);

        void onMouseLeft(float x, float y);
    }
}
