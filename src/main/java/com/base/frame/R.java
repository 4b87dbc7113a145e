package com.base.frame;

public final class R {
/**
 * Generated resource ids for attributes declared in this module. The values must match the
 * compiled resources. R$styleable.Banner, SpinKitView and WheelView repeat these same numbers, so
 * changing one here without them breaks attribute lookup.
 */
public static final class attr {
    public static int SpinKitViewStyle = 2130903058;
    public static int SpinKit_Color = 2130903059;
    public static int SpinKit_Style = 2130903060;
    public static int arc_direction = 2130903113;
    public static int arc_end_color = 2130903114;
    public static int arc_height = 2130903115;
    public static int arc_start_color = 2130903116;
    public static int banner_default_image = 2130903145;
    public static int delay_time = 2130903385;
    public static int indicator_drawable_selected = 2130903590;
    public static int indicator_drawable_unselected = 2130903591;
    public static int indicator_height = 2130903592;
    public static int indicator_margin = 2130903593;
    public static int indicator_padding = 2130903594;
    public static int indicator_width = 2130903595;
    public static int isCyclic = 2130903598;
    public static int isEnable = 2130903599;
    public static int is_auto_play = 2130903603;
    public static int is_loop = 2130903604;
    public static int itemNumber = 2130903615;
    public static int lineColor = 2130903721;
    public static int lineHeight = 2130903722;
    public static int noEmpty = 2130903849;
    public static int normalTextColor = 2130903850;
    public static int normalTextSize = 2130903851;
    public static int page_left_margin = 2130903871;
    public static int page_right_margin = 2130903872;
    public static int scroll_time = 2130904360;
    public static int selectedTextColor = 2130904367;
    public static int selectedTextSize = 2130904368;
    public static int title_background = 2130904649;
    public static int title_height = 2130904650;
    public static int title_textcolor = 2130904651;
    public static int title_textsize = 2130904652;
    public static int unitHeight = 2130904684;

    /**
     * Holds constants only; the private constructor keeps it from being created.
     */
    private attr() {
    }
}

/**
 * Color resource ids; XBaseActivity passes white to its status bar setup.
 */
public static final class color {
    public static int colorAccent = 2131034180;
    public static int colorPrimary = 2131034181;
    public static int color_33 = 2131034182;
    public static int color_98a1a8 = 2131034185;
    public static int color_line = 2131034192;
    public static int color_tran = 2131034195;
    public static int white = 2131034802;

    private color() {
    }
}

/**
 * Dimension resource ids; values must match the compiled resource table.
 */
public static final class dimen {
    public static int design_tab_scrollable_min_width = 2131099789;
    public static int design_tab_text_size_2line = 2131099791;
    public static int sp_15 = 2131100253;
    public static int text_size_16 = 2131100274;
    public static int text_size_20 = 2131100275;

    private dimen() {
    }
}

/**
 * Drawable resource ids; XBaseActivity uses ic_left_back as the toolbar's up arrow.
 */
public static final class drawable {
    public static int bg_white_five = 2131165361;
    public static int black_background = 2131165369;
    public static int clearfill = 2131165379;
    public static int gray_radius = 2131165392;
    public static int ic_left_back = 2131165499;
    public static int no_banner = 2131165641;
    public static int white_radius = 2131165742;
    public static int xy_bg_circle_red = 2131165743;

    private drawable() {
    }
}

/**
 * View ids declared in this module's layouts. Each value must match the compiled resources, so
 * renaming or removing one has to follow the layouts that declare it.
 */
public static final class id {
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

    private id() {
    }
}

/**
 * Layout resource ids; each must match a layout compiled into resources.
 */
public static final class layout {
    public static int banner = 2131427430;
    public static int dialog_login_out = 2131427464;
    public static int footer_loadmore_loading = 2131427472;
    public static int header_refresh = 2131427486;
    public static int layout_base_titlebar_top = 2131427539;
    public static int xtabitem = 2131427667;

    private layout() {
    }
}

/**
 * String resource ids; resolve them through Resources to get text.
 */
public static final class string {
    public static int getCode = 2131624025;
    public static int loading_message_tip = 2131624042;

    private string() {
    }
}

/**
 * Style resource ids. Underscores stand for dots in the style name, e.g. AppTheme_Base is the
 * style AppTheme.Base.
 */
public static final class style {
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

    private style() {
    }
}

/**
 * Each array lists attribute ids in ascending order. Each Name_attr constant is that attribute's
 * index in its array and in a TypedArray obtained with the array.
 */
public static final class styleable {
    /**
     * Banner[5] is 2130903385, R$attr.delay_time, so Banner_delay_time is 5. Inserting an id
     * shifts every later index.
     */
    public static int[] Banner = {2130903113, 2130903114, 2130903115, 2130903116, 2130903145, 2130903385, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903603, 2130903604, 2130903871, 2130903872, 2130904360, 2130904649, 2130904650, 2130904651, 2130904652};
    public static int Banner_arc_direction = 0;
    public static int Banner_arc_end_color = 1;
    public static int Banner_arc_height = 2;
    public static int Banner_arc_start_color = 3;
    public static int Banner_banner_default_image = 4;
    public static int Banner_delay_time = 5;
    public static int Banner_indicator_drawable_selected = 6;
    public static int Banner_indicator_drawable_unselected = 7;
    public static int Banner_indicator_height = 8;
    public static int Banner_indicator_margin = 9;
    public static int Banner_indicator_padding = 10;
    public static int Banner_indicator_width = 11;
    public static int Banner_is_auto_play = 12;
    public static int Banner_is_loop = 13;
    public static int Banner_page_left_margin = 14;
    public static int Banner_page_right_margin = 15;
    public static int Banner_scroll_time = 16;
    public static int Banner_title_background = 17;
    public static int Banner_title_height = 18;
    public static int Banner_title_textcolor = 19;
    public static int Banner_title_textsize = 20;
    public static int[] SpinKitView = {2130903059, 2130903060};
    public static int SpinKitView_SpinKit_Color = 0;
    public static int SpinKitView_SpinKit_Style = 1;
    /**
     * WheelView[10] is 2130904684, R$attr.unitHeight, which matches WheelView_unitHeight.
     */
    public static int[] WheelView = {2130903598, 2130903599, 2130903615, 2130903721, 2130903722, 2130903849, 2130903850, 2130903851, 2130904367, 2130904368, 2130904684};
    public static int WheelView_isCyclic = 0;
    public static int WheelView_isEnable = 1;
    public static int WheelView_itemNumber = 2;
    public static int WheelView_lineColor = 3;
    public static int WheelView_lineHeight = 4;
    public static int WheelView_noEmpty = 5;
    public static int WheelView_normalTextColor = 6;
    public static int WheelView_normalTextSize = 7;
    public static int WheelView_selectedTextColor = 8;
    public static int WheelView_selectedTextSize = 9;
    public static int WheelView_unitHeight = 10;

    private styleable() {
    }
}

/**
 * Id of the XML resource named network_security_config.
 */
public static final class xml {
    public static int network_security_config = 2131820547;

    private xml() {
    }
}
}
