package com.milerix.conference.widget.desktop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field that takes the soft keyboard's input for the remote desktop.
 */
public class AcceptKeyboardView extends AppCompatEditText {
    public AcceptKeyboardView(Context context) {
        super(context);
    }

    public AcceptKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
