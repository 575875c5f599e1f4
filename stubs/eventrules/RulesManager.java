// Stand-in for the Facebook SDK's app-event rules manager (renamed; not served here): its instance and enabled flag.
package eventrules;

public class RulesManager {
    public static final RulesManager instance = new RulesManager();

    public static boolean enabled;
}
