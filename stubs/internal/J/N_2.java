// Stand-in for an ad SDK's obfuscated native bridge class (not rebuilt here): does nothing.
package internal.J;

import java.util.ArrayList;

public final class N_2 {
    public static void Ml5G_GLY(long timestamp, ArrayList payload) {
    }

    public static Object MnfJQqTB() {
        return null;
    }
}
