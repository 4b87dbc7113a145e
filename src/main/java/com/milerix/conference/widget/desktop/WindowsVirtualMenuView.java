/*
 * Floating panel of mouse buttons that can be dragged around by touch. bindViews looks up the
 * child views and sets their click listeners when the panel is attached to a window. The left and
 * right buttons report single or double clicks, the roller-up button reports a wheel step, and
 * every drag move reports the touch-down position, all through MenuActionListener. Dragging is
 * handled in dispatchTouchEvent before children see the event: the panel shifts by translation,
 * and the event is still passed on so the buttons receive their clicks.
 */
package com.milerix.conference.widget.desktop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerix.cc.R;

import logging.ChannelLogger;

public class WindowsVirtualMenuView extends LinearLayout {
    public MenuActionListener actionListener;
    public ImageView handleView;
    public WindowsDesktopView desktopView;
    public ImageView mouseLeftView;
    public ImageView mouseRightView;
    public ImageView rollerUpView;
    public ImageView rollerDownView;

    /**
     * Both mouse buttons share lastClickTime; lastClickLeft records which button set it, so only a
     * second click on the same button within 500 ms counts as a double click.
     */
    public long doubleClickInterval = 500;
    /**
     * Time of the latest click on either button, from System.currentTimeMillis.
     */
    public long lastClickTime = 0;
    private boolean lastClickLeft = false;

    public WindowsVirtualMenuView(@NonNull Context context) {
        this(context, null);
    }

    public WindowsVirtualMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowsVirtualMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WindowsVirtualMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void bindViews() {
        handleView = (ImageView) findViewById(R.id.handle);
        desktopView = (WindowsDesktopView) findViewById(R.id.windows_desktop_view);
        mouseLeftView = (ImageView) findViewById(R.id.control_mouse_left);
        mouseRightView = (ImageView) findViewById(R.id.control_mouse_right);
        rollerUpView = (ImageView) findViewById(R.id.control_roller_up);
        rollerDownView = (ImageView) findViewById(R.id.control_roller_down);

        handleView.setOnClickListener(v -> onHandleClick());
        mouseRightView.setOnClickListener(v -> {
            if (actionListener != null) {
                long now = System.currentTimeMillis();
                // Example: right clicks at 1000 and 1300 ms give a single click and then a double
                // click. A third right click at 1600 is again within 500 ms of 1300, so it also
                // counts as double. A left click at 1200 in between would be a single click and
                // would make the 1300 right click single too.
                if (now - lastClickTime < doubleClickInterval && !lastClickLeft) {
                    actionListener.onDoubleClick(false);
                } else {
                    actionListener.onSingleClick(false);
                }
                lastClickTime = now;
                lastClickLeft = false;
            }
        });

        mouseLeftView.setOnClickListener(v -> {
            if (actionListener != null) {
                long now = System.currentTimeMillis();
                if (now - lastClickTime < doubleClickInterval && lastClickLeft) {
                    actionListener.onDoubleClick(true);
                } else {
                    actionListener.onSingleClick(true);
                }
                lastClickTime = now;
                lastClickLeft = true;
            }
        });
        rollerUpView.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onWheel(true);
            }
        });
    }

    public final void onHandleClick() {

    }

    public float lastTouchX, lastTouchY;
    public float downTouchX, downTouchY;
    public float translationXAccum, translationYAccum;

    /**
     * Adds the delta to the running totals and applies them as translation, so offsets carry over
     * from one drag to the next; always returns 0.
     */
    public final int moveBy(float deltaX, float deltaY) {
        translationXAccum += deltaX;
        translationYAccum += deltaY;
        setTranslationX(translationXAccum);
        setTranslationY(translationYAccum);
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ChannelLogger.debug("WindowsVirtualMenuView", "dispatchTouchEvent x:" + ev.getX() + " y:" + ev.getY());
        // Raw screen coordinates stay stable while the panel itself moves, whereas local
        // coordinates would shift with each translation.
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        // Masking removes the pointer index, so secondary pointer actions do not match DOWN or
        // MOVE.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = rawX;
                downTouchX = rawX;
                lastTouchY = rawY;
                downTouchY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves below one pixel on both axes leave lastTouch unchanged so they add up:
                // three 0.4-pixel moves produce one 1.2-pixel shift on the third event.
                final float dx = lastTouchX - rawX, dy = lastTouchY - rawY;
                if (Math.abs(dx) >= 1.0 || Math.abs(dy) >= 1.0) {
                    moveBy(-dx, -dy);
                    lastTouchX = rawX;
                    lastTouchY = rawY;
                }
                // Called on every move, even below the threshold, and always with the down
                // position rather than the current one.
                actionListener.onHandleDrag(downTouchX, downTouchY);
                break;
        }
        // Passing the event on lets the child buttons still receive touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children are looked up here, so their listeners are set each time the panel is attached.
        bindViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setWindowsVirtualListener(MenuActionListener listener) {
        this.actionListener = listener;
    }

    public interface MenuActionListener {
        /**
         * Receives the raw screen position of the touch that started the drag.
         */
        void onHandleDrag(float x, float y);
        /**
         * 单击
         * @param isLeft 是鼠标左键还是右键
         */
        void onSingleClick(boolean isLeft);

        /* 鼠标滚轮
         * @param isUp 向上还是向下滚动
         */
        void onWheel(boolean isUp);

        /**
         * 双击
         * @param isLeft 是鼠标左键还是右键
         */
        void onDoubleClick(boolean isLeft);
    }
}
