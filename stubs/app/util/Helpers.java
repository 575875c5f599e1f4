// Stand-in for the Moloco SDK's request header filler (not rebuilt here): adds nothing.
package app.util;

import app.http.RequestHeaders;

public final class Helpers {
    public static void applyHeaders(RequestHeaders headers, Object value) {
    }
}
