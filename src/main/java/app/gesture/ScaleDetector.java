/*
 * Zooms a view with a pinch. Like the drag detector, it is its own ScaleGestureDetector listener,
 * reached through a forwarding delegate that is set after super(). onScaleBegin moves the view's
 * pivot under the pinch focus so zooming centres there. Each onScale then amplifies the
 * framework's step factor by scaleSensitivity, multiplies it into scale, clamps it to
 * minScale..maxScale and applies it to both axes. scaling is true from begin until the end
 * callback or the last finger lifting.
 */
package app.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import androidx.annotation.NonNull;

public class ScaleDetector extends ScaleGestureDetector implements ScaleGestureDetector.OnScaleGestureListener {

    @SuppressLint("NewApi")
    public static class ScaleListenerDelegate extends SimpleOnScaleGestureListener {

        /**
         * Null until setRealGestureDetector runs; all three callbacks dereference it.
         */
        public OnScaleGestureListener delegate;

        public void setRealGestureDetector(@NonNull final OnScaleGestureListener listener) {
            delegate = listener;
        }

        @Override
        public boolean onScale(@NonNull final ScaleGestureDetector detector) {
            return delegate.onScale(detector);
        }

        @Override
        public boolean onScaleBegin(@NonNull final ScaleGestureDetector detector) {
            return delegate.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(@NonNull final ScaleGestureDetector detector) {
            delegate.onScaleEnd(detector);
        }
    }

    public View view;
    public float maxScale;
    public float minScale;
    /**
     * Multiplies each step's distance from 1, so with 1.5 a framework factor of 1.1 becomes 1.15.
     */
    public float scaleSensitivity;
    public boolean scaling;
    /**
     * Scale this detector last applied; onScale builds on this value, not on the view's current
     * scaleX.
     */
    public float scale;
    public float savedPivotX;
    public float savedPivotY;

    /**
     * Defaults: zoom between 1x and 2x, starting from 1x.
     */
    public ScaleDetector(View view) {
        this(view.getContext(), new ScaleListenerDelegate());

        this.scale = 1f;
        this.minScale = 1f;
        this.maxScale = 2f;
        this.scaleSensitivity = 1.5f;
        this.view = view;
    }

    public ScaleDetector(@NonNull final Context context, @NonNull final ScaleListenerDelegate delegate) {
        super(context, delegate);

        delegate.setRealGestureDetector(this);
    }

    /**
     * Converts a point to the view's local coordinates by subtracting the visual top-left (layout
     * left/top plus the mapped origin), then divides by the scale unless absolute is set. Example:
     * left 100, mapped origin 20, scale 2 and x 180 give 60, then 30.
     */
    public float[] convertToViewPoint(View view, float x, float y, boolean absolute) {

        float[] ret = null;
        Matrix matrix = view.getMatrix();
        float s = view.getScaleX();
        float ss = view.getScaleY();

        int viewLeft = view.getLeft();
        int viewTop = view.getTop();

        // position of the view's transformed origin
        float[] xy = new float[]{0, 0};
        matrix.mapPoints(xy);

        float absLeft = viewLeft + xy[0];
        float absTop = viewTop + xy[1];

        view.getWidth();
        view.getHeight();

        x = x - absLeft;
        y = y - absTop;

        if (absolute) {
            ret = new float[] {x, y};
        }
        else {
            ret = new float[] {x / s, y / ss};
        }

        return ret;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float[] getViewSize(View view) {
        float[] ret = null;
        view.getScaleX();
        view.getScaleY();

        int absWidth = view.getWidth();
        int absHeight = view.getHeight();

        ret = new float[] {absWidth, absHeight};

        return ret;
    }

    public float getScale() {
        return scale;
    }

    public boolean isScaling() {
        return scaling;
    }

    public static float clamp(float val, float minVal, float maxVal) {
        return (val < minVal) ? minVal : (val > maxVal) ? maxVal : val;
    }

    /**
     * Takes max before min; if minScale exceeds maxScale the result is maxScale.
     */
    public final float clampScale(float scale, float maxScale, float minScale){
        return Math.min(Math.max(scale, minScale), maxScale);
    }

    public void setScale(float nextScale) {
        this.scale = nextScale;
        if (view != null) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // Both branches come to 1 + (factor - 1) * scaleSensitivity. Example: factor 0.9 at scale
        // 1.2 gives 0.85 * 1.2 = 1.02, and factor 1.1 at scale 1.9 gives 2.185, which is clamped
        // to 2. With sensitivity 1.5, a factor below 1/3 makes the step negative, and the clamp
        // turns that into minScale.
        boolean isScaleUp = detector.getScaleFactor() > 1;
        float nextScale = 1;
        if (isScaleUp) {
            nextScale = 1 + (detector.getScaleFactor() - 1) * scaleSensitivity;
        }
        else {
            nextScale = 1 - (1 - detector.getScaleFactor()) * scaleSensitivity;
        }
        nextScale = nextScale * getScale();

        nextScale = clampScale(nextScale, getMaxScale(), getMinScale());
        setScale(nextScale);

        this.scaling = true;
        // True tells the framework the step was used, so the next factor is measured from this
        // event.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        this.scaling = true;

        this.savedPivotX = view.getPivotX();
        this.savedPivotY = view.getPivotY();

        float[] xy = getViewSize(view);
        float w = xy[0];
        float h = xy[1];
        float pX = detector.getFocusX();
        float pY = detector.getFocusY();
        // The focus is clamped to the unscaled size, converted to unscaled local coordinates and
        // clamped again, so the pivot stays within the view.
        pX = clamp(pX, 0, w);
        pY = clamp(pY, 0, h);
        xy = convertToViewPoint(view, pX, pY, false);
        pX = xy[0];
        pY = xy[1];
        pX = clamp(pX, 0, w);
        pY = clamp(pY, 0, h);

        view.setPivotX(pX);
        view.setPivotY(pY);

        // Returning true lets the framework go on reporting this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        this.scaling = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean r = super.onTouchEvent(event);

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            this.scaling = false;
        }

        return r;
    }
}
