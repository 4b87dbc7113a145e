package com.base.frame;

/**
 * Color resource ids; XBaseActivity passes white to its status bar setup.
 */
public final class R$color {
    public static int colorAccent = 2131034180;
    public static int colorPrimary = 2131034181;
    public static int color_33 = 2131034182;
    public static int color_98a1a8 = 2131034185;
    public static int color_line = 2131034192;
    public static int color_tran = 2131034195;
    public static int white = 2131034802;

    private R$color() {
    }
}
