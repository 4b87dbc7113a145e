package com.base.frame;

/**
 * Each array lists attribute ids in ascending order. Each Name_attr constant is that attribute's
 * index in its array and in a TypedArray obtained with the array.
 */
public final class R$styleable {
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

    private R$styleable() {
    }
}
