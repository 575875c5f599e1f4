package app.util;

/**
 * Turns an IAB (VAST/MRAID) error into the SDK's error, keeping its code and message.
 */
public final class Closeables {
    public static io.bidmachine.utils.a_2 convertError(io.bidmachine.iab.b error) {
        // Fields a and b are passed on in that order.
        return new io.bidmachine.utils.a_2(error.a, error.b);
    }
}
