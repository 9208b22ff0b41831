/*
 * A HandlerThread whose Handler is created lazily on the first postTask; the lock keeps concurrent
 * first calls from making two handlers.
 */
package tracking;

import android.os.Handler;
import android.os.HandlerThread;

public final class LooperThread extends HandlerThread {
    public Handler handler;

    public LooperThread(String name) {
        super(name);
    }

    public void postTask(Runnable runnable) {
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
        }
        handler.post(runnable);
    }
}
