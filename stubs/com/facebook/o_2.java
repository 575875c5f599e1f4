// Stand-in for the Facebook SDK's FacebookException (obfuscated o_2).
package com.facebook;

public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }

    public o_2(Throwable cause) {
        super(cause);
    }
}
