package app.ui.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineFlickerAnimation extends Animation {
    public float randomOffset;
    public final Paint paint = new Paint();
    public PointF center;
    public PointF endPoint;
    public float endAlpha = 0.4f;
    public PointF startPoint;
    public float startAlpha = 1f;
    public int color;

    /**
     * Create a new line animation between the specified start and end points, relative to their
     * midpoint. The line will have the specified color and width.
     *
     * @param pixels    the width in pixels of the line to be drawn
     */
    public LineFlickerAnimation(final int color,
                                final PointF from, final PointF to,
                                final int lineColor, final int pixels) {
        // This color field is only stored here; the paint gets lineColor.
        this.color = color;
        // Points are stored relative to the midpoint, so the canvas has to be translated to center
        // before drawLine.
        center = new PointF((from.x + to.x) / 2, (from.y + to.y) / 2);
        // For from (0,0) and to (10,4), center is (5,2), start (-5,-2) and end (5,2).
        startPoint = new PointF(from.x - center.x, from.y - center.y);
        endPoint = new PointF(to.x - center.x, to.y - center.y);
        setColor(lineColor);
        setStrokeWidth(pixels);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void drawLine(final Canvas canvas) {
        canvas.drawLine(startPoint.x, startPoint.y,
                endPoint.x, endPoint.y, paint);
    }

    /**
     * Picks a new random offset in the range 1 to maxOffset.
     */
    public void randomizeOffset(final int maxOffset) {
        // nextInt throws for maxOffset of 0 or less and returns 0 to maxOffset-1, so the offset is
        // 1 to maxOffset.
        final int offset = new Random().nextInt(maxOffset);
        randomOffset = -offset + maxOffset;
    }

    @Override
    public void applyTransformation(final float interpolatedTime,
                                    final Transformation t) {
        // Linear blend of alpha, e.g. start 1, end 0.4 at time 0.5 gives 0.7.
        setAlpha(startAlpha + (endAlpha - startAlpha) * interpolatedTime);
    }

    public void setAlpha(final float alpha) {
        // Multiplying by 255 maps alpha 0 to 1 onto the paint's 0 to 255 range; the cast
        // truncates.
        final int alphaComponent = (int) (alpha * 255);
        paint.setAlpha(alphaComponent);
    }

    public void setColor(final int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(final int pixels) {
        paint.setStrokeWidth(pixels);
    }

    /**
     * Starts the animation, fading the line's alpha from startAlpha to endAlpha.
     */
    public void startFade(final float startAlpha, final float endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        // Set the alpha bounds before start so the first frame already uses them.
        super.start();
    }
}
