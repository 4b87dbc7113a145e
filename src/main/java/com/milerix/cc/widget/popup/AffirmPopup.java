package com.milerix.cc.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.milerix.cc.R;

/**
 * Centered confirm dialog: a message with OK and cancel; each tap reports to the callback and
 * closes the popup. A non-zero bindLayoutId replaces popup_affirm_layout (it must hold the same
 * ids); isHideCancel hides the cancel button.
 */
public class AffirmPopup extends CenterPopupView {
    public String content;
    public int bindLayoutId;
    public PopupCallback callback;
    public boolean isHideCancel;

    public AffirmPopup(Context context, String content, int bindLayoutId, PopupCallback callback) {
        this(context, content, bindLayoutId, callback, false);
    }

    public AffirmPopup(Context context, String content, int bindLayoutId, PopupCallback callback, boolean isHideCancel) {
        super(context);
        this.content = content;
        this.bindLayoutId = bindLayoutId;
        this.callback = callback;
        this.isHideCancel = isHideCancel;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_affirm_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancelView = findViewById(R.id.tv_cancel);
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancelView.setOnClickListener(v -> {
            if (callback != null) callback.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (callback != null) callback.onOK();
            dismiss();
        });
    }
}
