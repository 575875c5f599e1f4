// Stand-in for an InMobi SDK internal object told of window visibility changes (a made-up name for Sq.a's parameter type).
package ui;

public class WindowVisibilityTarget {
}
