// Stand-in for a BidMachine SDK video player holder (renamed app.mraid.loader.JsonValues): its audio focus listener.
package app.mraid.loader;

public class JsonValues {
    public Object focusListener;
}
