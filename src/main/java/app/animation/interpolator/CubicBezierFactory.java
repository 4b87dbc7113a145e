/*
 * Builds an Android interpolator from two cubic Bézier control points by passing them unchanged to
 * PathInterpolatorFactory.
 */
package app.animation.interpolator;

import android.view.animation.Interpolator;

public abstract class CubicBezierFactory {

    public static Interpolator createCubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorFactory.createPathInterpolator(x1,y1,x2,y2);
    }

}
