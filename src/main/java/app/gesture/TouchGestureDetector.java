/*
 * Base for detectors that handle a touch sequence in two phases. handleTouchEvent strips the
 * pointer index from the action and sends each event to onIdleEvent or onInProgressEvent, chosen
 * by inProgress. updateState fills the copies of the down and previous events, the time since down
 * and the pressures, and reset releases them.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import androidx.annotation.NonNull;

public abstract class TouchGestureDetector {

    public final Context context;

    /**
     * Owned copy; reset recycles it and sets it to null, so it is never recycled twice.
     */
    public MotionEvent downEvent;

    public MotionEvent prevEvent;

    public long timeDelta;

    public float prevPressure;

    public float currPressure;

    public boolean inProgress;

    public TouchGestureDetector(@NonNull final Context context) {
        this.context = context;
    }

    public boolean handleTouchEvent(@NonNull final MotionEvent event) {
        // Example: a second finger going down gives 0x0105, which masks to 5, ACTION_POINTER_DOWN.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            onIdleEvent(action, event);
        }
        else {
            onInProgressEvent(action, event);
        }
        return true;
    }

    public abstract void onIdleEvent(final int action, @NonNull final MotionEvent event);

    public abstract void onInProgressEvent(final int action, @NonNull final MotionEvent event);

    public void reset() {
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        inProgress = false;
    }

    /**
     * The first call copies the event into both slots with zero time; later calls replace
     * prevEvent and measure time from downEvent.
     */
    public void updateState(@NonNull final MotionEvent event) {
        if (downEvent == null) {
            downEvent = MotionEvent.obtain(event);
            prevEvent = MotionEvent.obtain(event);
            timeDelta = 0;

            int index = event.getActionIndex();
            currPressure = event.getPressure(index);
            prevPressure = currPressure;
        } else {

            if (prevEvent != null) {
                prevEvent.recycle();
                prevEvent = null;
            }
            prevEvent = MotionEvent.obtain(event);
            timeDelta = event.getEventTime() - downEvent.getEventTime();

            int index = event.getActionIndex();
            int pCount = event.getPointerCount();
            // Falls back to index 0 when the action index is not below the pointer count.
            index = index >= pCount ? 0 : index;
            currPressure = event.getPressure(index);

            // the down event's pressure is read at the current event's pointer index, or at 0
            // when the down event has fewer pointers
            prevPressure = downEvent.getPressure(index < downEvent.getPointerCount() ? index : 0);
        }
    }
}
