/*
 * Moves a view so it follows a one-finger drag. The detector is both the framework GestureDetector
 * and that detector's listener. Java cannot pass this to a super constructor, so a proxy goes to
 * super and is pointed back at the detector afterwards. Events given to onTouchEvent reach the
 * framework detector, which calls onScroll through the proxy. onScroll negates the scroll distance
 * and hands it to translate, which adds it to translateX and translateY and writes them as the
 * view's translation, while scrolled marks a drag until ACTION_UP.
 */
package app.gesture;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import logging.ChannelLogger;

public class DragGestureDetector extends GestureDetector implements GestureDetector.OnGestureListener {

    @SuppressLint("NewApi")
    public static class GestureListenerProxy extends SimpleOnGestureListener {

        /**
         * Must be set through setGestureListener before any event arrives, since onDown and
         * onScroll dereference it directly.
         */
        public OnGestureListener delegate;

        public OnDoubleTapListener doubleTapDelegate;

        public void setGestureListener(@NonNull final OnGestureListener listener) {
            this.delegate = listener;
            if (this.delegate instanceof OnDoubleTapListener) {
                doubleTapDelegate = (OnDoubleTapListener)this.delegate;
            }
        }

        /**
         * Only onDown and onScroll are forwarded; every other callback keeps the
         * SimpleOnGestureListener default, which does nothing and returns false.
         */
        @Override
        public boolean onDown(@NonNull final MotionEvent e) {
            return delegate.onDown(e);
        }

        @Override
        public boolean onScroll(@NonNull final MotionEvent e1, @NonNull final MotionEvent e2, final float distanceX, final float distanceY) {
            return delegate.onScroll(e1, e2, distanceX, distanceY);
        }


    }

    public View view;

    public boolean scrolled;

    /**
     * Running total of drag offsets in pixels. It starts at 0, so the first drag sets the view's
     * translation from 0 rather than from any translation the view already had.
     */
    public float translateX;

    public float translateY;

    public DragGestureDetector(View view) {
        this(view, new GestureListenerProxy());

        this.view = view;
    }

    public DragGestureDetector(@NonNull final View v, @NonNull final GestureListenerProxy listener) {
        super(v.getContext(), listener);

        listener.setGestureListener(this);
    }

    public float getTranslateX() {
        return translateX;
    }

    public boolean isScrolled() {
        return scrolled;
    }

    /**
     * Adds the offset to the accumulated translation and applies it to the view; the bounds
     * measured before the log call feed only the log.
     */
    public int translate(float x, float y) {

        int state = 0;
        int[] xy = new int[2];
        view.getLocationInWindow(xy);

        view.getResources().getDisplayMetrics();

        Matrix matrix = view.getMatrix();
        float s = view.getScaleX();
        float ss = view.getScaleY();

        int viewLeft = view.getLeft();
        int viewTop = view.getTop();
        int viewBottom = view.getBottom();
        int viewRight = view.getRight();
        int doubleLeft = viewLeft * 2;
        int right = viewRight - doubleLeft;

        int w = view.getWidth();
        int h = view.getHeight();

        // position of the view's transformed origin
        float[] xxyy = new float[]{0, 0};
        // Maps the local point (0,0) through the view's matrix, giving where its origin lands
        // after scale, rotation and translation, relative to its layout left and top.
        matrix.mapPoints(xxyy);
        float originX = xxyy[0];
        float originY = xxyy[1];

        float frameWidth = w - doubleLeft;
        float height = h;
        float width = w;
        float scaledWidth = width * s - doubleLeft;
        float scaledHeight = ss * height;
        float left = viewLeft;
        float aL = left + originX;
        float aT = viewTop + originY;
        float aR = aL + scaledWidth;
        ChannelLogger.log("translate",
                "t1:" + getTranslateX() + " t2:" + getTranslateX() / s + " t3:" + view.getTranslationX()
                + " x:" + originX + " y:" + originY + " l:" + aL + " r:" + aR + " sw:" + scaledWidth
                + " sh:" + scaledHeight + " top:" + viewTop + " bottom:" + viewBottom + " left:" + viewLeft
                + " right:" + right + " s:" + s + " offsetX:" + x + " windowX:" + xy[0] + " windowY:" + xy[1]
                + " width:" + w + " height" + h + " w:" + frameWidth + " h" + height + " pLeft:" + aL
                + " pRight:" + (width - aR) + " pTop:" + aT + " pBottom:" + (height - (aT + scaledHeight))
                + " oL:" + originX + " oR:" + (left + frameWidth - aR));

        // For example, translateX 10 and x -4 give 6, so the view is drawn 6 px right of its
        // layout position.
        x = getTranslateX() + x;
        translateX = x;
        translateY = translateY + y;
        view.setTranslationX(x);
        view.setTranslationY(translateY);
        return state;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        int[] xy = new int[2];
        view.getLocationInWindow(xy);

        view.getResources().getDisplayMetrics();

        Matrix matrix = view.getMatrix();
        view.getScaleX();
        view.getScaleY();

        view.getLeft();
        view.getTop();
        view.getRight();

        matrix.mapPoints(new float[]{0, 0});

        view.getWidth();
        view.getHeight();

        // The framework gives distance as previous minus current position, so a finger moving 5 px
        // right arrives as distanceX -5 and is negated into +5.
        translate(-distanceX, -distanceY);

        scrolled = true;
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean r = super.onTouchEvent(event);

        int action = event.getAction();
        // ACTION_UP comes only when the last pointer lifts, so scrolled stays true while any
        // finger is still down.
        if (action == MotionEvent.ACTION_UP) {
            scrolled = false;
        }

        return r;
    }
}
