/*
 * Defers a call with a stored ub, boolean flag and string, choosing the method when run()
 * executes. Code 0 selects ub.a, and any other code, such as 1 or -5, selects ub.b.
 */
package app.dispatch;

import com.inmobi.media.ub;

public final class FlagStringTask implements Runnable {
    public final ub handler;
    public final boolean flag;
    public final int operation;
    public final String text;

    public FlagStringTask(ub handler, boolean flag, String text, int operation) {
        this.operation = operation;
        this.handler = handler;
        this.flag = flag;
        this.text = text;
    }
    @Override
    public final void run() {
        switch (operation) {
            case 0: {
                ub.a(this.handler, flag, text);
                break;
            }
            default: {
                ub.b(this.handler, flag, text);
                break;
            }
        }
    }
}
