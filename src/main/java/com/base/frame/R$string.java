package com.base.frame;

/**
 * String resource ids; resolve them through Resources to get text.
 */
public final class R$string {
    public static int getCode = 2131624025;
    public static int loading_message_tip = 2131624042;

    private R$string() {
    }
}
