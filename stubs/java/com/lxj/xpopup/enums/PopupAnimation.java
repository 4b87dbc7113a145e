// Stand-in for XPopup's animation names (com.lxj.xpopup.enums.PopupAnimation); the stand-in
// popup records the choice and shows without animating.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromBottom
}
