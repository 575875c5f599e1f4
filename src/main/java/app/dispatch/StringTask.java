/*
 * Defers a call with a stored ub and one string. run() selects ub.a for operation 0, ub.b for 1
 * and ub.c for any other code, so 2 and 99 behave alike.
 */
package app.dispatch;

import com.inmobi.media.ub;

public final class StringTask implements Runnable {
    public final ub handler;
    public final int operation;
    public final String value;

    public StringTask(ub handler, String value, int operation) {
        this.operation = operation;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                ub.a(handler, value);
                break;
            case 1:
                ub.b(handler, value);
                break;
            default:
                ub.c(handler, value);
        }
    }
}
