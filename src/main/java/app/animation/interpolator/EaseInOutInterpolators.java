/*
 * Supplies the standard ease-in-out timing curve, with control points (0.42, 0) and (0.58, 1), as
 * an interpolator.
 */
package app.animation.interpolator;

import android.view.animation.Interpolator;

public abstract class EaseInOutInterpolators {

    public static Interpolator easeInOut() {
        return CubicBezierFactory.createCubicBezier(0.42f, 0.0f, 0.58f, 1f);
    }

}
