// Stand-in for the Facebook SDK's suggested-events view observer (not part of this build): holds the activity name.
package k0;

public class f {
    public String e;
}
