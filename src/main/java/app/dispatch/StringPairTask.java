/*
 * Defers one of six static ub methods, each given the stored ub and two strings, with the method
 * picked by the operation code in run(). The fields are final, so repeated runs repeat the same
 * call with the same strings.
 */
package app.dispatch;

import com.inmobi.media.ub;

public final class StringPairTask implements Runnable {
    public final ub handler;
    public final int operation;
    public final String firstArg;
    public final String secondArg;

    public StringPairTask(ub handler, String first, String second, int operation) {
        this.operation = operation;
        this.handler = handler;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        // The mapping is not alphabetical: 0 calls a, 1 calls c, 2 calls b, 3 calls d and 4 calls
        // e. Any other code, for example 5 or -1, calls f. The local copies only forward the
        // fields and alter nothing.
        switch (operation) {
            case 0: {
                String first = firstArg;
                String second = secondArg;
                ub.a(handler, first, second);
                break;
            }
            case 1: {
                String first = firstArg;
                String second = secondArg;
                ub.c(handler, first, second);
                break;
            }
            case 2: {
                String first = firstArg;
                String second = secondArg;
                ub.b(handler, first, second);
                break;
            }
            case 3: {
                String first = firstArg;
                String second = secondArg;
                ub.d(handler, first, second);
                break;
            }
            case 4: {
                String first = firstArg;
                String second = secondArg;
                ub.e(handler, first, second);
                break;
            }
            default: {
                String first = firstArg;
                String second = secondArg;
                ub.f(handler, first, second);
                break;
            }
        }
    }
}
