/*
 * Wraps Android's PathInterpolator constructor, turning two control points into a cubic curve that
 * runs from (0, 0) to (1, 1).
 */
package app.animation.interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class PathInterpolatorFactory {

    public static Interpolator createPathInterpolator(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1,y1,x2,y2);
    }

}
