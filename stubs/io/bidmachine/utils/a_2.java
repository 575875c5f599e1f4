// Stand-in for the BidMachine error type BMError (obfuscated utils.a_2).
package io.bidmachine.utils;

public class a_2 {
    public static a_2 e(String message, Throwable cause) {
        return new a_2();
    }
}
