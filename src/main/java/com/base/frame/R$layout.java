package com.base.frame;

/**
 * Layout resource ids; each must match a layout compiled into resources.
 */
public final class R$layout {
    public static int banner = 2131427430;
    public static int dialog_login_out = 2131427464;
    public static int footer_loadmore_loading = 2131427472;
    public static int header_refresh = 2131427486;
    public static int layout_base_titlebar_top = 2131427539;
    public static int xtabitem = 2131427667;

    private R$layout() {
    }
}
