// Stand-in for XPopup's bottom sheet popup (com.lxj.xpopup.core.BottomPopupView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM);
    }
}
