package com.base.frame;

/**
 * Generated resource ids for attributes declared in this module. The values must match the
 * compiled resources. R$styleable.Banner, SpinKitView and WheelView repeat these same numbers, so
 * changing one here without them breaks attribute lookup.
 */
public final class R$attr {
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
    private R$attr() {
    }
}
