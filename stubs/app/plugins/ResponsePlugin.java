// Stand-in for the Moloco SDK's HTTP response interceptor (not rebuilt here): the key it installs under.
package app.plugins;

public final class ResponsePlugin {
    public static final String KEY = "ResponsePlugin";
}
