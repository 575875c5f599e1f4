// Stand-in for an ExoPlayer 2 class bundled with an ad SDK (ExoPlayer 2 is not part of this build) (an immutable map of ad states).
package collections;

import java.util.HashMap;

public class AdStateMap<K, V> extends HashMap<K, V> {
}
