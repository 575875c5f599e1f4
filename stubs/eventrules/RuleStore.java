// Stand-in for the Facebook SDK's app-event rule store (renamed; not served here): the loaded rules (each rules object from the server kept as given).
package eventrules;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RuleStore {
    private static final List<Object> RULES = new ArrayList<>();

    public static List<Object> rules() {
        return RULES;
    }

    public static void f(JSONObject rules) {
        RULES.add(rules);
    }
}
