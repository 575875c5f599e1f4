// Stand-in for the Facebook SDK's on-device model manager (not part of this build): predicts nothing.
package h0;

public class g {
    public static String[] f(e task, float[][] denses, String[] texts) {
        return null;
    }
}
