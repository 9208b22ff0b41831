/*
 * Holds three named looper threads, started once when the class loads; post runs a task on the
 * logger thread, or inline when already on it.
 */
package tracking;

public final class EventThreads {
    public static LooperThread loggerThread = new LooperThread("MktoEventLogger");
    public static LooperThread reporterThread = new LooperThread("MktoEventReportor");
    public static LooperThread inAppThread = new LooperThread("MktoInApp");

    static {
        loggerThread.start();
        reporterThread.start();
        inAppThread.start();
    }

    public static void post(Runnable task) {
        if (Thread.currentThread() != loggerThread)
            loggerThread.postTask(task);
        else task.run();
    }
}
