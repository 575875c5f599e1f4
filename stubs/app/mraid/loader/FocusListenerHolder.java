// Stand-in for a BidMachine SDK video player holder (renamed app.mraid.loader.FocusListenerHolder): its audio focus listener.
package app.mraid.loader;

public class FocusListenerHolder {
    public Object focusListener;
}
