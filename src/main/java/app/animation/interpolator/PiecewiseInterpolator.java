/*
 * Eases each span between consecutive boundary points separately, so motion slows near every point
 * and not only at the ends. The factories pick the base curve and set the points; getInterpolation
 * rescales the input within its span, runs the base curve, and maps the result back into that
 * span.
 */
package app.animation.interpolator;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class PiecewiseInterpolator implements Interpolator {


    public TimeInterpolator baseInterpolator;
    public float[] points;


    public PiecewiseInterpolator(TimeInterpolator baseInterpolator, float... points) {
        this.baseInterpolator = baseInterpolator;
        this.points = points;
    }

    public static PiecewiseInterpolator fromPoints(float... points) {
        // The varargs constructor starts with an empty points array, so the curve works before
        // setPoints runs.
        PiecewiseInterpolator packedInterpolator = new PiecewiseInterpolator(EaseInOutInterpolators.easeInOut());
        packedInterpolator.setPoints(points);
        return packedInterpolator;
    }

    public static PiecewiseInterpolator fromCubicBezier(float x1, float y1, float x2, float y2, float... points) {
        PiecewiseInterpolator packedInterpolator = new PiecewiseInterpolator(CubicBezierFactory.createCubicBezier(x1, y1, x2, y2));
        packedInterpolator.setPoints(points);
        return packedInterpolator;
    }

    public void setPoints(float... points) {
        this.points = points;
    }

    @Override
    public float getInterpolation(float input) {
        //There is at least one segment
        if (this.points.length > 1) {
            // A span can only match when its points ascend; a value on a shared boundary matches
            // the earlier span first.
            for (int i = 0; i < this.points.length - 1; i++) {
                //Calculate Segment borders
                float xStart = this.points[i];
                float xEnd = this.points[i + 1];
                float range = xEnd - xStart;

                //If the requested time fits into the given segment, scale it to a full range from 0 - 1 and map it using the base interpolator
                if (input >= xStart && input <= xEnd) {
                    // With points 0, 0.5, 1 and input 0.25: xMapped = 0.5, the symmetric
                    // ease-in-out gives 0.5, and the result is 0 + 0.5 × 0.5 = 0.25.
                    float xMapped = (input - xStart) / range;
                    return xStart + range * baseInterpolator.getInterpolation(xMapped);
                }
            }
        }

        // Reached with fewer than two points, or with an input outside every span.
        return baseInterpolator.getInterpolation(input);
    }
}
