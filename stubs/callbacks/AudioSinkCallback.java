// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its owner.
package callbacks;

public class AudioSinkCallback {
    public Object owner;
}
