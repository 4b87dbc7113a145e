package app.animation.interpolator;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PiecewiseInterpolatorTest {

    // Ease-in-out per segment: fixed at the segment ends, symmetric in the middle of each.
    @Test
    public void curveAtEndsAndMiddle() {
        PiecewiseInterpolator interpolator = PiecewiseInterpolator.fromPoints(0f, 0.5f, 1f);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-3);
        assertEquals(0.5f, interpolator.getInterpolation(0.5f), 1e-3);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-3);
        assertEquals(0.75f, interpolator.getInterpolation(0.75f), 1e-3);
        assertEquals(0.0f + 0.5f * EaseInOutInterpolators.easeInOut().getInterpolation(0.2f), interpolator.getInterpolation(0.1f), 1e-4);
    }
}
