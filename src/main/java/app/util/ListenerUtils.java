package app.util;

/**
 * Checks on the listeners that ActivityStackManager dispatches to.
 */
public class ListenerUtils {
    /** Throws NullPointerException for a missing listener. */
    public static void check(Object listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
    }
}
