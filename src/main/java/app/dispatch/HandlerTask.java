/*
 * Defers a call that takes only the stored Pm. run() invokes Pm.a for operation 0, Pm.b for 1, and
 * Pm.c for every other code, negatives included.
 */
package app.dispatch;

import com.inmobi.media.Pm;

public final class HandlerTask implements Runnable {
    public final Pm handler;
    public final int operation;

    public HandlerTask(Pm handler, int operation) {
        this.operation = operation;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                Pm.a(handler);
                break;
            case 1:
                Pm.b(handler);
                break;
            default:
                Pm.c(handler);
        }
    }
}
