// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): an event listener.
package i;

public class c {
}
