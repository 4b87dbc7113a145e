package logging;

import android.util.Log;

/**
 * The app's log: printf-style messages handed to the installed Logger (android.util.Log by
 * default).
 */
public class AppLog {
    public static final String TAG = "AppLog";

    public interface Logger {
        void log(int priority, String message, Throwable throwable);
    }

    public static class DefaultLogger implements Logger {
        @Override
        public void log(int priority, String message, Throwable throwable) {
            if (throwable != null) {
                message = message + '\n' + Log.getStackTraceString(throwable);
            }
            Log.println(priority, TAG, message);
        }
    }

    public static Logger logger = new DefaultLogger();

    public static void install(Logger logger) {
        AppLog.logger = logger;
    }

    public static String format(String format, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }

    public static void verbose(String format, Object... args) {
        logger.log(Log.VERBOSE, format(format, args), null);
    }

    public static void debug(String format, Object... args) {
        logger.log(Log.DEBUG, format(format, args), null);
    }

    public static void info(String format, Object... args) {
        logger.log(Log.INFO, format(format, args), null);
    }

    public static void warn(String format, Object... args) {
        logger.log(Log.WARN, format(format, args), null);
    }

    public static void warn(Throwable throwable, String format, Object... args) {
        logger.log(Log.WARN, format(format, args), throwable);
    }

    public static void error(String format, Object... args) {
        logger.log(Log.ERROR, format(format, args), null);
    }

    public static void error(Throwable throwable) {
        logger.log(Log.ERROR, String.valueOf(throwable), throwable);
    }

    public static void error(Throwable throwable, String format, Object... args) {
        logger.log(Log.ERROR, format(format, args), throwable);
    }
}
