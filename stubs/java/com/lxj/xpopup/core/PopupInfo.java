// Stand-in for XPopup's per-popup options (com.lxj.xpopup.core.PopupInfo).
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public PopupAnimation popupAnimation;
    public boolean isDismissOnTouchOutside = true;
}
