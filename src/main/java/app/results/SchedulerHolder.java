/*
 * A shared scheduled thread pool created when the class loads, with one thread more than the
 * available processors, for example five threads on four cores.
 */
package app.results;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
    public static final SchedulerHolder instance = new SchedulerHolder();
    public static ScheduledExecutorService executor;

    static {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() + 1);
        executor = service;
    }

    private SchedulerHolder() {
    }
}
