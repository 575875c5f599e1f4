// Stand-in for the BidMachine error type BMError (obfuscated utils.a_2): keeps its kind, code and message.
package io.bidmachine.utils;

public class a_2 {
    // The kind of error coming from a network adapter.
    public static final Object p = new Object();

    public final Object kind;
    public final int code;
    public final String message;

    public a_2() {
        this(null, 0, null);
    }

    public a_2(Object kind, int code, String message) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    public static a_2 c(String message) {
        return new a_2(null, 0, message);
    }

    public static a_2 e(String message, Throwable cause) {
        return new a_2(null, 0, message);
    }
}
