package com.base.frame;

/**
 * Drawable resource ids; XBaseActivity uses ic_left_back as the toolbar's up arrow.
 */
public final class R$drawable {
    public static int bg_white_five = 2131165361;
    public static int black_background = 2131165369;
    public static int clearfill = 2131165379;
    public static int gray_radius = 2131165392;
    public static int ic_left_back = 2131165499;
    public static int no_banner = 2131165641;
    public static int white_radius = 2131165742;
    public static int xy_bg_circle_red = 2131165743;

    private R$drawable() {
    }
}
