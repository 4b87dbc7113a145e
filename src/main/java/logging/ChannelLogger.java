package logging;

import android.util.Log;

/**
 * Tagged log of the RTC and MQTT channels; a Throwable as last argument is logged with its stack.
 */
public class ChannelLogger {
    public static final String TAG = "Channel";

    public static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(format);
        }
        if (format != null && format.contains("%")) {
            return String.format(format, args);
        }
        StringBuilder sb = new StringBuilder(String.valueOf(format));
        for (Object arg : args) {
            if (!(arg instanceof Throwable)) {
                sb.append(' ').append(arg);
            }
        }
        return sb.toString();
    }

    public static Throwable throwableOf(Object... args) {
        return args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, format(format, args), throwableOf(args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args), throwableOf(args));
    }
}
