package floatwindow;

import android.content.Context;
import android.view.View;

/**
 * What a FloatWindow shows and where: its view, size in px and position from the top left.
 */
public class FloatWindowBuilder {
    Context context;
    View contentView;
    int width, height, x, y;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
