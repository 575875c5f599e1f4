// Stand-in for an AppLovin layout callback handed to a forwarder (renamed into app.dispatch).
package app.dispatch;

public class LayoutCallback {
}
