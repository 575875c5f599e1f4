// Stand-in for the BidMachine error type BMError (obfuscated utils.a_2).
package io.bidmachine.utils;

public class a_2 {
    public final int code;
    public final Object message;

    public a_2() {
        this(0, null);
    }

    public a_2(int code, Object message) {
        this.code = code;
        this.message = message;
    }

    public static a_2 e(String message, Throwable cause) {
        return new a_2();
    }
}
