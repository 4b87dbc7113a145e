/*
 * Sorts a touch sequence into a one-finger gesture (onLongPress then onSingleTapUp) or a
 * two-finger gesture (onDoubleTapDown then onDoubleTapUp), reported to a TapListener. The base
 * class routes events to onIdleEvent until a down callback returns true into inProgress, then to
 * onInProgressEvent. A Handler timer decides which gesture it is: message 0x01 is posted on the
 * first down, and a second finger replaces it with 0x02. state records the choice so each down
 * callback fires once. While in progress, moving the pointers' mean focus beyond the slop reports
 * onScrollBegin.
 */
package app.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import androidx.annotation.NonNull;

public class TapGestureDetector extends TouchGestureDetector {

    public static abstract class TapListenerAdapter implements TapListener {
    }

    /**
     * The returns of onLongPress and onDoubleTapDown become inProgress when called from the timer
     * or an idle move, and true routes later events to onInProgressEvent; other returns are
     * ignored.
     */
    public interface TapListener {
        boolean onScrollBegin(@NonNull final MotionEvent e1);
        boolean onLongPress(@NonNull final MotionEvent e);
        boolean onSingleTapUp(@NonNull final MotionEvent e);
        boolean onDoubleTapDown(@NonNull final MotionEvent e);
        boolean onDoubleTapUp(@NonNull final MotionEvent e);
    }

    public TapListener listener;
    public Handler handler;
    /**
     * Set when a second pointer goes down while idle; it stays true until reset, even after that
     * finger lifts.
     */
    public boolean multiTouch;
    // 0 = undecided, 0x01 = single-pointer gesture, 0x02 = two-pointer gesture
    public int state;

    /**
     * Squared so they can be compared with a squared focus distance without a square root: a slop
     * of 8 gives 64, and a move of (5, 6) gives 61, under it.
     */
    public final int touchSlopSquare;
    public final int doubleTapSlopSquare;

    public static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

    public float firstX = 0;
    public float firstY = 0;
    /**
     * Reference point for scroll distance: the focus at the first down or at the latest pointer
     * change.
     */
    public float lastX = 0;
    public float lastY = 0;

    public TapGestureDetector(@NonNull final Context context, @NonNull final TapListener listener) {
        super(context);
        this.state = 0;
        this.listener = listener;
        // The Handler binds to the constructing thread's Looper, so its messages run on that
        // thread, and that thread must have a Looper.
        this.handler = new TapHandler();
        final ViewConfiguration viewConfig = ViewConfiguration.get(context);
        final int touchSlop = viewConfig.getScaledTouchSlop();
        final int doubleTapSlop = viewConfig.getScaledDoubleTapSlop();
        this.touchSlopSquare = touchSlop * touchSlop;
        this.doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
    }

    @Override
    public void reset() {
        super.reset();
        multiTouch = false;
        state = 0;
        lastX = 0f;
        lastY = 0f;
        firstX = 0f;
        firstY = 0f;
        handler.removeMessages(0x01);
    }

    @Override
    public void onInProgressEvent(int action, @NonNull MotionEvent event) {
        float sumX, sumY, div, focusX, focusY;
        sumX = sumY = 0;
        div = focusX = focusY = 0;
        // Focus is the mean of all pointers, skipping the one being lifted on ACTION_POINTER_UP:
        // pointers at x 100 and 300 with index 1 lifting give 100 / 1 = 100.
        final boolean isPointerUpEvent = action == MotionEvent.ACTION_POINTER_UP;
        final int skippedPointerIndex = isPointerUpEvent ? event.getActionIndex() : -1;
        final int pCount = event.getPointerCount();
        for (int i = 0; i < pCount; i += 1) {
            if (skippedPointerIndex == i) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        div = isPointerUpEvent ? pCount - 1 : pCount;
        focusX = sumX / div;
        focusY = sumY / div;

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // Deltas are cut to whole pixels before squaring, so a 10.9 px offset counts as
                // 10.
                final int deltaX = (int) (focusX - lastX);
                final int deltaY = (int) (focusY - lastY);
                final int sub = deltaX * deltaX + deltaY * deltaY;
                // Moves are not stored as the new reference, so each move that is still beyond the
                // slop from it calls onScrollBegin again.
                if (multiTouch) {
                    if (sub > doubleTapSlopSquare) {
                        listener.onScrollBegin(event);
                    }
                }
                else {
                    if (sub > touchSlopSquare) {
                        listener.onScrollBegin(event);
                    }
                }
            } break;

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // Resetting the reference when a finger is added or removed keeps the jump in the
                // mean from counting as movement.
                lastX = focusX;
                lastY = focusY;
            } break;

            case MotionEvent.ACTION_CANCEL: {
                reset();
            } break;

            case MotionEvent.ACTION_UP: {
                // reset sets state to 0 and clears multiTouch, so once this branch reports, the
                // check below is skipped.
                if (state == 0x01) {
                    if (handler.hasMessages(0x01)) {
                        handler.removeMessages(0x01);
                        state = 0x01;
                        listener.onLongPress(downEvent);
                    }
                    listener.onSingleTapUp(event);
                    reset();
                }
                if (state == 0x02) {
                    if (handler.hasMessages(0x02)) {
                        handler.removeMessages(0x02);
                        state = 0x02;
                        listener.onDoubleTapDown(downEvent);
                    }
                    listener.onDoubleTapUp(event);
                    reset();
                }
            } break;
        }
    }

    @Override
    public void onIdleEvent(int action, @NonNull final MotionEvent event) {

        float sumX, sumY, div, focusX, focusY;
        sumX = sumY = 0;
        div = focusX = focusY = 0;
        final boolean isPointerUpEvent = action == MotionEvent.ACTION_POINTER_UP;
        final int skippedPointerIndex = isPointerUpEvent ? event.getActionIndex() : -1;
        final int pCount = event.getPointerCount();
        for (int i = 0; i < pCount; i += 1) {
            if (skippedPointerIndex == i) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        div = isPointerUpEvent ? pCount - 1 : pCount;
        focusX = sumX / div;
        focusY = sumY / div;

        switch(action) {
            case MotionEvent.ACTION_DOWN: {
                reset();
                // Copied because the framework may reuse the event object after dispatch;
                // updateState then finds downEvent set and only fills prevEvent, a zero timeDelta
                // and the pressures.
                downEvent = MotionEvent.obtain(event);
                timeDelta = 0;
                updateState(event);
                firstX = focusX;
                firstY = focusY;
                lastX = focusX;
                lastY = focusY;
                // A one-finger hold is decided when message 0x01 fires in TapHandler, after
                // doubleTapTimeout.
                handler.sendEmptyMessageDelayed(0x01, doubleTapTimeout);
            } break;

            case MotionEvent.ACTION_MOVE: {
                // Any one-finger move before that timer fires decides the gesture at once, with no
                // slop check.
                if (!multiTouch && state == 0 && handler.hasMessages(0x01)) {
                    handler.removeMessages(0x01);
                    state = 0x01;
                    inProgress = listener.onLongPress(event);
                }
                if (multiTouch && state == 0 && handler.hasMessages(0x02)) {
                    handler.removeMessages(0x02);
                    state = 0x02;
                    inProgress = listener.onDoubleTapDown(event);
                }
            } break;

            case MotionEvent.ACTION_UP: {
                // State 0 with a single pointer is included so a quick tap with no timer fired
                // still reports onLongPress then onSingleTapUp.
                if (state == 0x01 || (state == 0 && !multiTouch)) {
                    if (handler.hasMessages(0x01)) {
                        handler.removeMessages(0x01);
                        state = 0x01;
                        listener.onLongPress(downEvent);
                    }
                    listener.onSingleTapUp(event);
                    reset();
                }
                // After the branch above has run, reset has cleared state and multiTouch, so this
                // runs only for state 0x02 or an undecided two-finger gesture.
                if (state == 0x02 || (state == 0 && multiTouch)) {
                    if (handler.hasMessages(0x02)) {
                        handler.removeMessages(0x02);
                        state = 0x02;
                        listener.onDoubleTapDown(downEvent);
                    }
                    listener.onDoubleTapUp(event);
                    reset();
                }
            } break;

            case MotionEvent.ACTION_CANCEL: {
                reset();
            } break;

            case  MotionEvent.ACTION_POINTER_DOWN: {
                multiTouch = true;
                lastX = focusX;
                lastY = focusY;
                // If nothing is decided yet, the second finger replaces the hold timer with a
                // two-finger timer of tapTimeout.
                if (state == 0) {
                    cancelPendingMessages();
                    handler.sendEmptyMessageDelayed(0x02, tapTimeout);
                }
            } break;

        }

    }

    /**
     * Runs the same checks as an idle move, so whichever of the timer or the move comes first
     * decides state, and only once.
     */
    public class TapHandler extends Handler {

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 0x01: {
                    if (!multiTouch && state == 0) {
                        state =0x01;
                        inProgress = listener.onLongPress(downEvent);
                    }
                } break;
                case 0x02: {
                    if (multiTouch && state == 0) {
                        state = 0x02;
                        inProgress = listener.onDoubleTapDown(downEvent);
                    }
                } break;
            }

        }

    }

    public final void cancelPendingMessages() {
        handler.removeMessages(0x01);
        handler.removeMessages(0x02);
    }

}
