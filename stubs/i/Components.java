// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): the image loader's components; c lists (keyer, type) pairs.
package i;

import java.util.List;

public class Components {
    public List<Object> c;
}
