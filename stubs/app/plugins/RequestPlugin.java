// Stand-in for the Moloco SDK's HTTP request interceptor (not rebuilt here): the key it installs under.
package app.plugins;

public final class RequestPlugin {
    public static final String KEY = "RequestPlugin";
}
