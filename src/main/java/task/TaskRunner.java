package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs RTC work off the calling thread, one task at a time in submission order.
 */
public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rtc-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void run(Runnable task) {
        EXECUTOR.execute(task);
    }
}
