package floatwindow;

import android.content.Context;
import android.view.View;

/**
 * Content, size and position of a FloatWindow.
 */
public class FloatWindowBuilder {
    View contentView;
    Context context;
    int width;
    int height;
    int x;
    int y;

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setContext(Context context) {
        this.context = context;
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
