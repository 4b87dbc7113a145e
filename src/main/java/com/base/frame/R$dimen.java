package com.base.frame;

/**
 * Dimension resource ids; values must match the compiled resource table.
 */
public final class R$dimen {
    public static int design_tab_scrollable_min_width = 2131099789;
    public static int design_tab_text_size_2line = 2131099791;
    public static int sp_15 = 2131100253;
    public static int text_size_16 = 2131100274;
    public static int text_size_20 = 2131100275;

    private R$dimen() {
    }
}
