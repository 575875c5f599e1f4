// Stand-in for an InMobi SDK internal view task (a made-up name for Sq.a's parameter type).
package ui;

public class ViewRunnable {
}
