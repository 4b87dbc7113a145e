package com.base.frame;

/**
 * View ids declared in this module's layouts. Each value must match the compiled resources, so
 * renaming or removing one has to follow the layouts that declare it.
 */
public final class R$id {
    public static int ChasingDots = 2131230728;
    public static int Circle = 2131230729;
    public static int CubeGrid = 2131230730;
    public static int DoubleBounce = 2131230731;
    public static int FadingCircle = 2131230733;
    public static int FoldingCube = 2131230736;
    public static int MultiplePulse = 2131230739;
    public static int MultiplePulseRing = 2131230740;
    public static int Pulse = 2131230742;
    public static int PulseRing = 2131230743;
    public static int RotatingCircle = 2131230744;
    public static int RotatingPlane = 2131230745;
    public static int ThreeBounce = 2131230754;
    public static int WanderingCubes = 2131230756;
    public static int Wave = 2131230757;
    public static int bannerArcView = 2131230849;
    public static int bannerDefaultImage = 2131230850;
    public static int bannerTitle = 2131230851;
    public static int bannerViewPager = 2131230852;
    public static int bt_cancel = 2131230874;
    public static int bt_right = 2131230915;
    public static int bt_sure = 2131230922;
    public static int circleIndicator = 2131230975;
    public static int down = 2131231044;
    public static int icon = 2131231140;
    public static int indicatorInside = 2131231156;
    public static int my_view = 2131231358;
    public static int numIndicator = 2131231382;
    public static int numIndicatorInside = 2131231383;
    public static int textnum = 2131231623;
    public static int titleView = 2131231630;
    /**
     * XBaseActivity looks this up after setContentView; a layout without it gets no action bar and
     * no back arrow.
     */
    public static int toolbar = 2131231635;
    public static int tv_info = 2131231686;
    public static int tv_normal_refresh_footer_status = 2131231697;
    public static int tv_normal_refresh_header_status = 2131231698;
    public static int tv_right = 2131231711;
    public static int up = 2131231741;
    public static int vp = 2131231761;

    private R$id() {
    }
}
