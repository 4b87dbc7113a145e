/*
 * Centered dialog with one text field, a title, and cancel and confirm buttons, returning the
 * trimmed text the user entered. The constructors only store the title, hint, optional prefilled
 * content, password mode and listener. onCreate, run by the popup base class, finds the views,
 * applies whichever of these values are non-null and installs the button handlers. Confirm refuses
 * empty input and keeps the dialog open, while cancel always notifies the listener and closes.
 */
package com.milerix.cc.popup;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.milerix.cc.R;
import com.milerix.cc.util.Utils;

public class InputPopup extends CenterPopupView {

    public interface InputResultListener {
        void onInputConfirmed(String text);

        void onCancel();
    }

    public EditText inputView;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView titleView;

    public String title;
    public String content;
    public String hint;
    public boolean passwordMode = false;
    /**
     * cancelText and confirmText have no constructor parameter. Assign them after construction and
     * before the popup is built, since onCreate is the only place they are read.
     */
    public String cancelText;
    public String confirmText;
    public InputResultListener listener;

    /**
     * Puts the cursor before the last dot so a file name's extension is left out of the way. For
     * "report.pdf", lastIndexOf gives 6 and the cursor lands after "report". A dot at index 0, as
     * in ".gitignore", or no dot at all puts the cursor at the end. Needs both content and
     * inputView to be set, so it must not run before onCreate.
     */
    public final void selectNameWithoutExtension() {
        int dotIndex = content.lastIndexOf(".");
        if (dotIndex > 0) {
            inputView.setSelection(dotIndex);
        } else {
            inputView.setSelection(content.length());
        }
    }

    public InputPopup(@NonNull Context context) {
        super(context);
    }

    public InputPopup(Context context, String title, String hint, InputResultListener listener) {
        this(context, title, hint, false, listener);
    }

    /**
     * Content is set after the delegated constructor, so it must be in place before onCreate() reads it.
     */
    public InputPopup(Context context, String title, String hint, String content, InputResultListener listener) {
        this(context, title, hint, false, listener);
        this.content = content;
    }

    public InputPopup(Context context, String title, String hint, boolean passwordMode, InputResultListener listener) {
        this(context);
        this.title = title;
        this.hint = hint;
        this.listener = listener;
        this.passwordMode = passwordMode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_input_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inputView = findViewById(R.id.et_input);
        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;

        if (title != null) {
            titleView.setText(title);
        }

        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }

        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }

        if (hint != null) {
            inputView.setHint(hint);
        }

        if (content != null) {
            inputView.setText(content);
            // Posted to the view's message queue rather than called directly, so the selection is
            // applied after the text set just above.
            inputView.post(this::selectNameWithoutExtension);
        }

        // Plain mode sets HideReturnsTransformationMethod so the text shows unmasked, and password
        // mode masks every character.
        if (!passwordMode) {
            inputView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        cancelButton.setOnClickListener((v) -> {
            if (listener != null)
                listener.onCancel();
            dismiss();
        });
        confirmButton.setOnClickListener((v) -> {
            try {
                String userInput = inputView.getText().toString().trim();
                // Whitespace-only input trims to empty. In that case the hint is shown as the
                // toast message, and the return skips dismiss(), leaving the dialog open for
                // another try.
                if (TextUtils.isEmpty(userInput)) {
                    Utils.showToast(hint);
                    return;
                }
                if (listener != null)
                    listener.onInputConfirmed(userInput);

            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        });
    }

}
