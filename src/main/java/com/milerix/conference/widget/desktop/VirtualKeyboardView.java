package com.milerix.conference.widget.desktop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keyboard button of the desktop: a tap asks the listener to show the soft keyboard.
 */
public class VirtualKeyboardView extends FrameLayout {
    private KeyboardShowListener listener;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeyboardShow();
            }
        });
    }

    public void setListener(KeyboardShowListener listener) {
        this.listener = listener;
    }

    public interface KeyboardShowListener {
        void onKeyboardShow();
    }
}
