// Stand-in for the BidMachine error type BMError (obfuscated utils.a_2; not part of this build): holds its kind, code and message.
package io.bidmachine.utils;

public class a_2 {
    public final int code;
    public final Object message;

    public a_2() {
        this(0, null);
    }

    public a_2(int code, Object message) {
        this(null, code, message);
    }

    public static a_2 e(String message, Throwable cause) {
        return new a_2();
    }

    // The kind of error coming from a network adapter.
    public static final Object p = new Object();

    public final Object kind;

    public a_2(Object kind, int code, Object message) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    public static a_2 c(String message) {
        return new a_2(null, 0, message);
    }
}
