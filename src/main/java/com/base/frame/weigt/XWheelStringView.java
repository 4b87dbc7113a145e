/*
 * A vertical wheel picker view that draws a list of strings in fixed-height rows and treats the
 * row in the middle band as the selection. setData turns each string into a WheelItem whose
 * unscrolled top is its index times unitHeight. layoutItems then maps the shared scrollPosition
 * onto a window of itemNumber + 2 slots in itemViews, wrapping around when cycling is allowed and
 * clamping at the ends otherwise. Touch drags change scrollPosition on the UI thread, while flings
 * and settling animations run on a background HandlerThread through WheelHandler messages and
 * posted runnables, each of which relayouts and calls postInvalidate. The selection getters scan
 * itemViews under its lock, and the animation thread only exists between attach and detach.
 */
package com.base.frame.weigt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.base.frame.R;

import java.util.ArrayList;

public class XWheelStringView extends View {
    /**
     * Y of the last ACTION_DOWN; on release it separates a tap from a drag and gives the fling its
     * direction.
     */
    private int downY;
    /**
     * Y of the previous touch event; each ACTION_MOVE scrolls by the difference from it.
     */
    private int lastY;
    private long downTime = 0;
    /**
     * Pixel position in the list that sits at the top edge of the view; raising it moves the
     * content up, and a finger moving down lowers it.
     */
    private int scrollPosition;
    private float density = 1.0f;

    private boolean enabled = true;
    private boolean scrolling = false;
    private boolean cyclic = true;
    private boolean noEmpty = true;
    /**
     * Effective cycling flag: it follows cyclic only when there are enough items to fill every
     * slot once.
     */
    private boolean cycleAllowed = true;
    /**
     * Set while buildItems replaces the items, so drawItems skips drawing a half-built list.
     */
    private boolean updatingItems = false;

    private float viewHeight;
    private float viewWidth;
    /**
     * Height at the last rebuild; onMeasure rebuilds the items whenever the measured height moves
     * more than 0.1 px away from it.
     */
    private float lastViewHeight;
    private float unitHeight = 50.0f;
    private float selectedTextSize = 22.0f;
    private float normalTextSize = 14.0f;
    private float lineHeight = 2.0f;

    /**
     * Visible window of itemNumber + 2 slots, so rows partly scrolled past the top or bottom edge
     * are still drawn; slots are null past the ends of a non-cyclic list.
     */
    private WheelItem[] itemViews;
    private ArrayList<WheelItem> items = new ArrayList<WheelItem>();

    private ArrayList<String> dataList = new ArrayList<String>();
    private int defaultIndex;
    private int itemNumber = 7;
    private int normalTextColor = 0xFF000000;
    private int selectedTextColor = 0xFFFF0000;
    private int lineColor = 0xFF000000;

    private Handler scrollHandler;
    private Handler mainHandler;
    /**
     * Pixels moved per 10 ms tick by smoothScrollTo, scaled to 1 dp by readAttributes.
     */
    private int scrollStep = 1;
    private int touchSlop = 2;
    private int tapTimeout = 100;
    private HandlerThread scrollThread;

    private int minFlingVelocity;
    private int maxFlingVelocity;
    // 加速度插补函数
    private Interpolator interpolator = new DecelerateInterpolator(2.0f);
    /**
     * Total pixels the current fling travels; consecutive flings in the same direction add to it.
     */
    private int flingDistance;
    /**
     * Drag distance of the last fling, kept only for its sign, which sets the direction of each
     * fling tick.
     */
    private int lastDelta;
    /**
     * Tick counter for the fling curve, counted up to 200.
     */
    private int animCount = 0;
    /**
     * Cumulative fling offset reached so far, so each tick scrolls by only the difference from the
     * previous one.
     */
    private int animOffset;
    // 是否在惯性滑动中
    private boolean flinging = false;
    VelocityTracker velocityTracker;

    private Paint linePaint;

    /**
     * Reallocates the slot array to itemNumber + 2 and re-evaluates cycling; the new slots stay
     * empty until the next layoutItems.
     */
    public void setItemNumber(int v) {
        this.itemNumber = v;
        this.viewHeight = (float) itemNumber * unitHeight;
        itemViews = new WheelItem[itemNumber + 2];
        updateCycle(cyclic);
        this.requestLayout();
    }

    /**
     * Without attributes, the density scaling, the fling velocity limits and mainHandler are left
     * at their field defaults.
     */
    public XWheelStringView(Context context) {
        super(context);
        itemViews = new WheelItem[itemNumber + 2];
        buildItems();
    }

    public XWheelStringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        buildItems();
    }

    public XWheelStringView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        buildItems();
    }

    /**
     * Reads the WheelView styleable attributes, falling back to the field defaults, then derives
     * the density-scaled touch constants and the initial height.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        // Truncated to whole pixels so row tops stay on integer positions.
        unitHeight = (int) a.getDimension(R.styleable.WheelView_unitHeight, unitHeight);
        itemNumber = a.getInt(R.styleable.WheelView_itemNumber, itemNumber);
        normalTextSize = a.getDimension(R.styleable.WheelView_normalTextSize, normalTextSize);
        selectedTextSize = a.getDimension(R.styleable.WheelView_selectedTextSize, selectedTextSize);
        normalTextColor = a.getColor(R.styleable.WheelView_normalTextColor, normalTextColor);
        selectedTextColor = a.getColor(R.styleable.WheelView_selectedTextColor, selectedTextColor);
        lineColor = a.getColor(R.styleable.WheelView_lineColor, lineColor);
        lineHeight = a.getDimension(R.styleable.WheelView_lineHeight, lineHeight);
        noEmpty = a.getBoolean(R.styleable.WheelView_noEmpty, true);
        enabled = a.getBoolean(R.styleable.WheelView_isEnable, true);
        cyclic = a.getBoolean(R.styleable.WheelView_isCyclic, true);
        a.recycle();

        density = context.getResources().getDisplayMetrics().density;
        scrollStep = (int) (1 * density);
        touchSlop = (int) (2 * density);
        viewHeight = (float) itemNumber * unitHeight;
        itemViews = new WheelItem[itemNumber + 2];
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        tapTimeout = ViewConfiguration.getTapTimeout();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates one WheelItem per string, using the string as both the text and the code, and stacks
     * them one unitHeight apart. It must run again whenever unitHeight changes, as onMeasure does,
     * because baseY is fixed here.
     */
    private void buildItems() {
        updatingItems = true;
        this.items.clear();
        for (int j = 0; j < this.dataList.size(); j++) {
            WheelItem item = new WheelItem();
            item.index = j;
            item.setText(this.dataList.get(j));
            item.setCode(this.dataList.get(j));
            item.offsetX = 0;
            item.baseY = (int) (j * unitHeight);
            items.add(item);
        }
        updatingItems = false;
        updateCycle(cyclic);
    }

    /**
     * The list is stored rather than copied, and the items are rebuilt from it at once.
     */
    public void setData(ArrayList<String> list) {
        this.dataList = list;
        buildItems();
    }

    /**
     * Centers the item at position by resetting the scroll and then scrolling by that item's
     * distance from the center. For example, with 7 rows of 50 px the center top is 150, so item 4
     * at 200 gives a distance of -50 and scrollPosition becomes 50. An index past the end only
     * records defaultIndex, which onMeasure uses later.
     */
    public void setDefault(int position) {
        this.defaultIndex = position;
        if (position > items.size() - 1) {
            return;
        }
        scrollPosition = 0;
        for (WheelItem item : items) {
            item.scrollOffset = 0;
        }
        layoutItems();
        scrollByPostDelayed((int) items.get(position).getDistanceFromCenter());
    }

    /**
     * Returns an empty string when no visible row is inside the selection band, for example midway
     * between two rows.
     */
    public String getSelectedText() {
        synchronized (itemViews) {
            for (WheelItem item : itemViews) {
                if (item != null && item.isSelected()) {
                    return item.getText();
                }
            }
        }
        return "";
    }

    public void setCyclic(boolean flag) {
        this.cyclic = flag;
        updateCycle(flag);
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public void setOnSelectListener(OnSelectListener listener) {
    }

    /**
     * Returns the selected item's code, which buildItems sets to the same string as its text, or
     * null when nothing is selected.
     */
    public String getAreaProv() {
        synchronized (itemViews) {
            for (WheelItem item : itemViews) {
                if (item != null && item.isSelected()) {
                    return item.getCode();
                }
            }
        }
        return null;
    }

    /**
     * Returns the selected item's index in the data list, or -1 when no visible row is inside the
     * selection band.
     */
    public int getSelected() {
        synchronized (itemViews) {
            for (WheelItem item : itemViews) {
                if (item != null && item.isSelected()) {
                    return item.index;
                }
            }
        }
        return -1;
    }

    /**
     * Cycling is turned off when there are fewer than itemNumber + 2 strings. Otherwise the window
     * would need the same WheelItem in two slots, and its single scrollOffset can hold only one
     * position.
     */
    private void updateCycle(boolean flag) {
        if (dataList.size() < itemNumber + 2) {
            cycleAllowed = false;
        } else {
            cycleAllowed = flag;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new low-priority looper thread is started on every attach, and all fling messages and
        // smooth-scroll runnables run on it one at a time, so their sleeps never block the UI
        // thread.
        scrollThread = new HandlerThread("goOnHandlerThread");
        scrollThread.setPriority(Thread.MIN_PRIORITY);
        scrollThread.start();
        scrollHandler = new WheelHandler(scrollThread.getLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Quitting the looper drops any pending animation messages, and the null handler makes
        // smoothScrollTo return without doing anything until the view is attached again.
        if (scrollThread != null && scrollThread.isAlive()) {
            scrollThread.quit();
            scrollHandler = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Holds the view lock and the itemViews lock so a layout on the animation thread cannot swap
     * the slots while they are drawn; the measured width is passed on for ellipsizing.
     */
    private synchronized void drawItems(Canvas canvas) {
        if (updatingItems) {
            return;
        }
        synchronized (itemViews) {
            for (WheelItem item : itemViews) {
                if (item != null) {
                    item.drawItem(canvas, this.getMeasuredWidth());
                }
            }
        }
    }

    /**
     * Draws two lines that mark the top and bottom of the center row, each inset by lineHeight.
     * With a height of 350, rows of 50 and a lineHeight of 2, they fall at y 152 and 198.
     */
    private void drawCenterLines(Canvas canvas) {
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(lineHeight);
        }
        canvas.drawLine(0,
            viewHeight / 2 - unitHeight / 2 + lineHeight,
            viewWidth,
            viewHeight / 2 - unitHeight / 2 + lineHeight,
            linePaint);
        canvas.drawLine(0,
            viewHeight / 2 + unitHeight / 2 - lineHeight,
            viewWidth,
            viewHeight / 2 + unitHeight / 2 - lineHeight,
            linePaint);
    }

    /**
     * Washes white over the top and bottom itemNumber / 2 rows (integer division, so 3 rows for 7)
     * so that the outer rows look faded. The gradients and paints are created again on every
     * frame.
     */
    private void drawGradients(Canvas canvas) {
        LinearGradient linearGradient =
            new LinearGradient(0, 0, 0, ((itemNumber / 2) * unitHeight), Color.WHITE, 0xC0FFFFFF, Shader.TileMode.MIRROR);
        Paint centerPaint = new Paint();
        centerPaint.setShader(linearGradient);
        canvas.drawRect(0, 0, viewWidth, (itemNumber / 2) * unitHeight, centerPaint);
        linearGradient =
            new LinearGradient(0, viewHeight - unitHeight, 0, (itemNumber / 2 * unitHeight), 0xC0FFFFFF, Color.WHITE,
                Shader.TileMode.MIRROR);

        centerPaint = new Paint();
        centerPaint.setShader(linearGradient);
        canvas.drawRect(0, viewHeight - ((itemNumber / 2) * unitHeight), viewWidth, viewHeight, centerPaint);
    }

    /**
     * Converts scrollPosition into the slot window, so that slot a always draws at y = a *
     * unitHeight minus the part of a row scrolled past the top.
     */
    private void layoutItems() {
        if (cycleAllowed) {
            // Wraps scrollPosition into the range 0 to unitHeight * size. For example, with 10
            // items of 50 px, -120 becomes -120 + 500 = 380.
            if (scrollPosition > unitHeight * items.size()) {
                scrollPosition = scrollPosition % ((int) unitHeight * items.size());
            } else if (scrollPosition < 0) {
                scrollPosition = scrollPosition % ((int) unitHeight * items.size()) + ((int) unitHeight * items.size());
            }
            float topY = (float) scrollPosition + items.get(0).baseY;
            int startIndex = (int) Math.abs(topY / unitHeight);
            int offset = (int) (topY - startIndex * unitHeight);
            synchronized (itemViews) {
                for (int a = 0; a < itemViews.length; a++) {
                    int index = startIndex + a;
                    if (index < 0) {
                        index += items.size();
                    } else if (index >= items.size()) {
                        index -= items.size();
                    }
                    itemViews[a] = items.get(index);
                    // The modulo makes wrapped slots line up. With 10 items of 50 px and
                    // scrollPosition 475, slot 0 holds item 9 at y -25, and slot 1 holds item 0
                    // with an offset of 50 - 25, so it is drawn at y 25.
                    itemViews[a].setOffset((int) (unitHeight * ((a - index) % items.size())) - offset);
                }
            }
        } else {
            // Limits scrolling so the first or last item can rest in the center row but go no
            // further. With 10 items, 7 rows and rows of 50 px, the range is -150 to 300. Hitting
            // a limit cancels the fling and queues a snap.
            if (scrollPosition > items.size() * unitHeight - unitHeight * (itemNumber / 2) - unitHeight) {
                scrollPosition = (int) (items.size() * unitHeight - unitHeight * (itemNumber / 2) - unitHeight);
                scrollHandler.removeMessages(ANIM_FLING);
                scrollHandler.sendEmptyMessage(ANIM_SNAP);
            } else if (scrollPosition < -unitHeight * (itemNumber / 2)) {
                scrollPosition = (int) (-unitHeight * (itemNumber / 2));
                scrollHandler.removeMessages(ANIM_FLING);
                scrollHandler.sendEmptyMessage(ANIM_SNAP);
            }
            float topY = (float) scrollPosition + items.get(0).baseY;
            // Truncation toward zero works for negative values too. With topY -120, startIndex is
            // -2 and the offset is -20, so item 0 lands in slot 2 at y 120.
            int startIndex = (int) (topY / unitHeight);
            int offset = (int) (topY - startIndex * unitHeight);
            synchronized (itemViews) {
                for (int a = 0; a < itemViews.length; a++) {
                    int index = startIndex + a;
                    if (index < 0 || index >= items.size()) {
                        index = -1;
                    }
                    if (index == -1) {
                        itemViews[a] = null;
                    } else {
                        itemViews[a] = items.get(index);
                        itemViews[a].setOffset((int) (unitHeight * (a - index)) - offset);
                    }
                }
            }
        }
    }

    /**
     * Scrolls and redraws with invalidate, so it is used from the UI thread during drags and taps.
     */
    private void scrollByInvalidate(int offset) {
        scrollPosition -= offset;
        layoutItems();
        invalidate();
    }

    /**
     * Used by the fling ticks on the animation thread; postInvalidate schedules the redraw from
     * any thread.
     */
    private void scrollByPostAlt(int offset) {
        scrollPosition -= offset;
        layoutItems();
        postInvalidate();
    }

    /**
     * Applies the offset at once and requests a redraw with postInvalidate, so it can be called
     * from either thread.
     */
    private void scrollByPostDelayed(final int offset) {
        scrollPosition -= offset;
        layoutItems();
        postInvalidate();
    }

    /**
     * Posts a settle animation to the animation thread. distance is used only for its sign, which
     * picks the target row when none is selected, and is then handed to triggerSnap.
     */
    private synchronized void smoothScrollTo(final int distance) {
        if (scrollHandler == null) {
            return;
        }
        scrollHandler.post(new Runnable() {
            @Override
            public void run() {
                int targetDistance = 0;
                // Refreshes the slots first so the selection test sees the latest scrollPosition.
                layoutItems();
                int index = getSelected();
                if (index != -1) {
                    targetDistance = (int) (items.get(index).getDistanceFromCenter());
                } else {
                    synchronized (itemViews) {
                        // When nothing is selected, the row is chosen by direction: after a
                        // downward movement the scan starts from the top, otherwise from the
                        // bottom.
                        if (distance > 0) {
                            for (int a = 0; a < itemViews.length; a++) {
                                if (itemViews[a] != null && itemViews[a].isNearCenter()) {
                                    targetDistance = (int) itemViews[a].getDistanceFromCenter();
                                    break;
                                }
                            }
                        } else {
                            for (int a = itemViews.length - 1; a >= 0; a--) {
                                if (itemViews[a] != null && itemViews[a].isNearCenter()) {
                                    targetDistance = (int) itemViews[a].getDistanceFromCenter();
                                    break;
                                }
                            }
                        }
                    }
                }

                // Moves toward the target in scrollStep pixel steps every 10 ms. With a scrollStep
                // of 2 and a target of 6, that is three steps over about 30 ms. The triggerSnap at
                // the end then aligns the row exactly.
                int step = targetDistance > 0 ? targetDistance : targetDistance * -1;
                int sign = targetDistance > 0 ? 1 : -1;
                int stepSize = scrollStep;
                while (step != 0) {
                    step -= stepSize;
                    if (step >= 0) {
                        scrollPosition = scrollPosition - (stepSize * sign);
                        layoutItems();
                        postInvalidate();
                    } else {
                        scrollPosition = scrollPosition - (step * sign);
                        layoutItems();
                        postInvalidate();
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                triggerSnap(distance);
            }
        });
    }

    /**
     * Hook for subclasses, called from triggerSnap on the UI thread or on the animation thread,
     * whichever one settles the selection.
     */
    protected void onItemSelected(WheelItem item) {

    }

    /**
     * Turns the release velocity into a travel distance of a tenth of its size in pixels, so 3000
     * px/s gives 300 px. A repeat fling in the same direction adds to the distance still pending,
     * while a reversal or a zero drag starts over. animCount is reset so the easing curve
     * restarts.
     */
    private synchronized void fling(int velocity, long delta) {
        animCount = 0;
        int distance = Math.abs(velocity / 10);
        if (lastDelta * delta > 0) {
            flingDistance += distance;
        } else {
            flingDistance = distance;
        }
        lastDelta = (int) delta;
        flinging = true;
        scrollHandler.sendEmptyMessage(ANIM_FLING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        drawCenterLines(canvas);
        drawItems(canvas);
        drawGradients(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row height is derived from the height given by the parent. For example, EXACTLY 300 with
        // 7 rows gives rows of 42 px, while viewHeight stays at 300.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            // 因为content的高度最终受随着item的多少而改变
            // 如果这样布局的时候测量出来的高度会小于我们最初定的高度，此时以测量高度为准
            int h = MeasureSpec.getSize(heightMeasureSpec);
            if (h < viewHeight && h != 0) {
                viewHeight = h;
                unitHeight = (int) (this.viewHeight / itemNumber);
            }
        } else if (mode == MeasureSpec.EXACTLY) {
            // 这里需要重新测量高度 不然item 设置的高度和itemNumber*unitHeight高度不一样
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
            unitHeight = (int) (this.viewHeight / itemNumber);
        }
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, (int) viewHeight);
        // On the first measure lastViewHeight is 0, so the items are always built and positioned.
        // The selected index is read before buildItems replaces the items, so the same entry can
        // be centered again.
        if (Math.abs(lastViewHeight - viewHeight) > 0.1) {
            int index = getSelected();
            buildItems();// 当view大小更改需要 重新布局item
            // 根据之前的位置重置滑动
            if (index != -1) {
                setDefault(index);
            } else {
                setDefault(defaultIndex);
            }
            lastViewHeight = viewHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, every event is consumed without scrolling.
        if (!enabled) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent scroll containers from intercepting the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A touch during a fling stops it at once: the flag halts the tick chain, and the
                // snap message clears the animation state.
                if (scrolling) {
                    flinging = false;
                    if (scrollHandler != null) {
                        scrollHandler.removeMessages(ANIM_FLING);
                        scrollHandler.sendEmptyMessage(ANIM_SNAP);
                    }
                }
                scrolling = true;
                downY = (int) event.getY();
                lastY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                flinging = false;
                scrolling = true;
                scrollByInvalidate(y - lastY);
                lastY = y;
                break;
            case MotionEvent.ACTION_UP: {
                long waitTime = System.currentTimeMillis() - downTime;
                VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity in pixels per second, capped at the system maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                // scrolling stays true through a fling until the handler finishes it.
                if (Math.abs(velocity) > minFlingVelocity) {
                    fling(velocity, y - downY);
                } else {
                    if (Math.abs(y - downY) <= touchSlop && waitTime <= tapTimeout) {
                        // 判断是否是点击位置
                        int downH = downY;
                        // A tap above the center row (below y 166 with 7 rows of 50 px) nudges the
                        // content down by a third of a row. The smooth scroll then scans from the
                        // top and settles on the row just above the previous selection. The next
                        // branch does the same for taps below the center row.
                        if (downH < (itemNumber / 2 * unitHeight + 1f * unitHeight / 3) && downH > 0) {
                            scrollByInvalidate((int) (unitHeight / 3));
                            smoothScrollTo((int) unitHeight / 3);
                        } else if (downH > viewHeight - (itemNumber / 2 * unitHeight + 1f * unitHeight / 3) && downH < viewHeight) {
                            scrollByInvalidate(-(int) (unitHeight / 3));
                            smoothScrollTo(-(int) unitHeight / 3);
                        } else {
                            // A tap inside the center band only re-aligns the current row.
                            triggerSnap(y - downH);
                        }
                    } else {
                        smoothScrollTo(y - downY);
                    }
                    scrolling = false;
                }
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * When noEmpty is false, rows are never aligned after a gesture. Otherwise the selected row,
     * or failing that the row near the center picked by the direction of distance, is reported to
     * onItemSelected and scrolled into place. Two rows can be near the center while the wheel is
     * between them, which is why the scan order matters.
     */
    private void triggerSnap(final int distance) {
        if (!noEmpty) {
            return;
        }
        synchronized (itemViews) {
            layoutItems();
            for (WheelItem item : itemViews) {
                if (item != null && item.isSelected()) {
                    int offset = (int) item.getDistanceFromCenter();
                    onItemSelected(item);
                    scrollByPostDelayed(offset);
                    return;
                }
            }
            if (distance > 0) {
                for (int a = 0; a < itemViews.length; a++) {
                    if (itemViews[a] != null && itemViews[a].isNearCenter()) {
                        int offset = (int) itemViews[a].getDistanceFromCenter();
                        onItemSelected(itemViews[a]);
                        scrollByPostDelayed(offset);
                        return;
                    }
                }
            } else {
                for (int a = itemViews.length - 1; a >= 0; a--) {
                    if (itemViews[a] != null && itemViews[a].isNearCenter()) {
                        int offset = (int) itemViews[a].getDistanceFromCenter();
                        onItemSelected(itemViews[a]);
                        scrollByPostDelayed(offset);
                        return;
                    }
                }
            }
        }
    }

    /**
     * One row of the wheel: its list index, its text and code, its unscrolled position and the
     * scroll offset applied by layoutItems.
     */
    protected class WheelItem {
        private int index = 0;
        int baseY = 0;
        int offsetX = 0;
        /**
         * Added to baseY to give the row's current top in view coordinates.
         */
        private int scrollOffset = 0;
        private TextPaint textPaint;
        /**
         * Stays null until the first draw, so isSelected is false for rows that have never been
         * drawn.
         */
        private Rect textBounds;
        /**
         * Cleared after measuring only when both text sizes are equal; otherwise the size changes
         * with position, so the text is ellipsized again on every draw.
         */
        private boolean needsEllipsis = true;
        private String text = "";
        private String code;

        public String getCode() {
            return this.code;
        }

        public String getText() {
            return this.text;
        }

        /**
         * Visible while the row's top lies between -unitHeight and viewHeight.
         */
        synchronized boolean isOnScreen() {
            int start = baseY + scrollOffset;
            if (start > viewHeight || baseY + scrollOffset + unitHeight < 0) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * True while the row's top is strictly within one row of the center row's top. With 7 rows
         * of 50 px, that means a top between 100 and 200.
         */
        synchronized boolean isNearCenter() {
            int start = baseY + scrollOffset;
            float threeUnits = (itemNumber / 2) * unitHeight;
            if (start <= threeUnits - unitHeight || start >= threeUnits + unitHeight) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Positive when the row is above the center, so scrolling by this amount lowers
         * scrollPosition and moves the row down into place. With a height of 350 and rows of 50
         * px, the center top is 150.
         */
        synchronized float getDistanceFromCenter() {
            float base = viewHeight / 2.0f - unitHeight / 2.0f;
            return base - (baseY + scrollOffset);
        }

        /**
         * Selected when the top is within half a row, less half the text height, of the center
         * row's top. With rows of 50 px and text 20 px high, that is 135 to 165.
         */
        synchronized boolean isSelected() {
            return this.textBounds == null ? false :
                baseY + scrollOffset >= ((itemNumber / 2) * unitHeight - unitHeight / 2f + this.textBounds.height() / 2f) &&
                    baseY + scrollOffset <= ((itemNumber / 2) * unitHeight + unitHeight / 2f - this.textBounds.height() / 2f);
        }

        synchronized void setOffset(int offset) {
            this.scrollOffset = offset;
        }

        void setText(String text) {
            this.needsEllipsis = true;
            this.text = text;
        }

        private void drawItem(Canvas canvas, int tvWidth) {
            if (!this.isOnScreen()) {
                return;
            }
            if (textPaint == null) {
                textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
            }
            if (textBounds == null) {
                textBounds = new Rect();
            }

            if (this.isNearCenter()) {
                textPaint.setColor(selectedTextColor);
                float distance = this.getDistanceFromCenter();
                float d = distance > 0 ? distance : distance * -1;

                // Text grows as the row approaches the center. With a normal size of 14 and a
                // selected size of 22, a row 25 px off center on 50 px rows gets 14 + 8 * 0.5 =
                // 18.
                float h = normalTextSize + (selectedTextSize - normalTextSize) * (1f - (d / unitHeight));
                textPaint.setTextSize(h);
            } else {
                textPaint.setColor(normalTextColor);
                textPaint.setTextSize(normalTextSize);
            }
            // When rows are shorter than the text size, the text is shrunk to fit between the
            // center lines.
            if (unitHeight < Math.max(selectedTextSize, normalTextSize)) {
                textPaint.setTextSize(unitHeight - 2 * lineHeight);
            }
            // ellipsize the text to the available width
            if (needsEllipsis) {
                // The stored text is replaced by its ellipsized form, so getText and
                // getSelectedText return what is displayed.
                text = (String) TextUtils.ellipsize(text, textPaint, tvWidth, TextUtils.TruncateAt.END);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                if (selectedTextSize == normalTextSize) {
                    needsEllipsis = false;
                }
            }

            // Centered horizontally, with the baseline placed so the text's bounds sit vertically
            // centered in the row.
            canvas.drawText(text,
                viewWidth / 2f - textBounds.width() / 2f + offsetX,
                baseY + scrollOffset + unitHeight / 2f + textBounds.height() / 2f,
                textPaint);
        }

        public void setCode(String code) {
            this.code = code;
        }

    }

    public interface OnSelectListener {
    }

    /**
     * Message codes handled by WheelHandler on the animation thread.
     */
    private static final int ANIM_FLING = 10010;

    private static final int ANIM_FLING_OVER = 10011;

    private static final int ANIM_SNAP = 10012;

    /**
     * Runs the fling animation on the animation thread and shares all scroll state with the
     * enclosing view.
     */
    class WheelHandler extends Handler {
        public WheelHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            // Offset reached at the previous tick, read before the switch so ANIM_FLING can scroll
            // by the difference.
            int preOffset = XWheelStringView.this.animOffset;
            int offset;
            switch (msg.what) {
                // Ends a fling by settling onto a row in the fling's direction and clearing the
                // fling state.
                case ANIM_FLING_OVER:
                    offset = XWheelStringView.this.lastDelta > 0 ? XWheelStringView.this.scrollStep
                        : XWheelStringView.this.scrollStep * -1;
                    XWheelStringView.this.smoothScrollTo(offset);
                    XWheelStringView.this.scrolling = false;
                    XWheelStringView.this.flinging = false;
                    XWheelStringView.this.animOffset = 0;
                    XWheelStringView.this.flingDistance = 0;
                    break;
                case ANIM_FLING:
                    XWheelStringView.this.animCount = XWheelStringView.this.animCount + 1;
                    // Eases animCount / 200 through the decelerating curve 1 - (1 - t)^4. With 300
                    // px to travel, the first tick reaches 5 px.
                    XWheelStringView.this.animOffset = (int) (XWheelStringView.this.interpolator.getInterpolation(XWheelStringView.this
                        .animCount / 200f) * XWheelStringView.this.flingDistance);

                    offset = XWheelStringView.this.animOffset;
                    int curOffset = offset - preOffset;
                    XWheelStringView.this.scrollByPostAlt((XWheelStringView.this.lastDelta > 0 ? curOffset : curOffset * -1));
                    // Ticks every 10 ms, for at most 200 ticks, while the fling has not been
                    // cancelled. After 40 ticks it stops early once a tick moves less than
                    // scrollStep.
                    if (XWheelStringView.this.animCount < 200 && XWheelStringView.this.flinging &&
                        (XWheelStringView.this.animCount < 40 || Math.abs(preOffset - offset) >= XWheelStringView.this.scrollStep)) {
                        XWheelStringView.this.scrollHandler.sendEmptyMessageDelayed(ANIM_FLING, 10);
                    } else {
                        XWheelStringView.this.flinging = false;
                        XWheelStringView.this.scrollHandler.sendEmptyMessage(ANIM_FLING_OVER);
                    }
                    break;
                // Cancels a running animation: it resets the fling offset and flags, then
                // relayouts and redraws from the current scrollPosition.
                case ANIM_SNAP:
                    offset = XWheelStringView.this.lastDelta > 0 ?
                        XWheelStringView.this.animOffset - preOffset :
                        (XWheelStringView.this.animOffset - preOffset) * -1;
                    XWheelStringView.this.scrollPosition = XWheelStringView.this.scrollPosition + offset;
                    XWheelStringView.this.animOffset = 0;
                    XWheelStringView.this.scrolling = false;
                    XWheelStringView.this.flinging = false;
                    XWheelStringView.this.layoutItems();
                    XWheelStringView.this.postInvalidate();
                    break;
            }
        }
    }

    public int getItemNumber() {
        return this.itemNumber;
    }

    /**
     * Number of items built from the data list, not the number of visible rows.
     */
    public int getListSize() {
        if (this.items == null) {
            return 0;
        } else {
            return this.items.size();
        }
    }

}
