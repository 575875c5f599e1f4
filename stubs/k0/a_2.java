// Stand-in for the Facebook SDK's suggested-events feature extractor (not part of this build): extracts nothing.
package k0;

import org.json.JSONObject;

public class a_2 {
    public static float[] c(String text, JSONObject viewData) {
        return null;
    }

    public static String e(String buttonText, String activityName, String appName) {
        return null;
    }

    public static void j(String predictedEvent, String buttonText, float[] dense) {
    }
}
