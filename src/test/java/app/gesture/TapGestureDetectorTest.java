package app.gesture;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TapGestureDetectorTest {

    // A quick down/up reports onLongPress (the pending press) then onSingleTapUp.
    @Test
    public void tapReportsSingleTapUp() {
        StringBuilder calls = new StringBuilder();
        TapGestureDetector detector = new TapGestureDetector(RuntimeEnvironment.getApplication(), new TapGestureDetector.TapListener() {
            public boolean onScrollBegin(@NonNull MotionEvent e) { calls.append("scroll "); return false; }
            public boolean onLongPress(@NonNull MotionEvent e) { calls.append("press "); return false; }
            public boolean onSingleTapUp(@NonNull MotionEvent e) { calls.append("tap "); return false; }
            public boolean onDoubleTapDown(@NonNull MotionEvent e) { calls.append("double "); return false; }
            public boolean onDoubleTapUp(@NonNull MotionEvent e) { calls.append("doubleUp "); return false; }
        });
        detector.handleTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        detector.handleTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("press tap ", calls.toString());
    }
}
