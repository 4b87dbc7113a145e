// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), which no registry serves: the
// builder hands the custom popup back so the caller can show() it over its activity.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
