package com.base.frame;

/**
 * Style resource ids. Underscores stand for dots in the style name, e.g. AppTheme_Base is the
 * style AppTheme.Base.
 */
public final class R$style {
    public static int AppTheme = 2131689483;
    public static int AppTheme_AppBarOverlay = 2131689484;
    public static int AppTheme_Base = 2131689485;
    public static int AppTheme_PopupOverlay = 2131689486;
    public static int MyDialogStyle = 2131689795;
    public static int SpinKitView = 2131689917;
    public static int SpinKitView_Large = 2131689918;
    public static int SpinKitView_Large_Circle = 2131689919;
    public static int coordinatorLayout_Style = 2131690589;
    public static int ll_m = 2131690591;
    public static int ll_v = 2131690592;
    public static int ll_w = 2131690593;
    public static int ll_wv = 2131690594;

    private R$style() {
    }
}
