// Stand-in for an obfuscated Facebook SDK in-app purchase logger (e0.g): keeps its product list, queries nothing.
package e0;

import B3.v_2;

import java.util.ArrayList;
import java.util.List;

public class g {
    public final List<String> r = new ArrayList<>();

    public void d(ArrayList<String> products, v_2 callback) {
    }
}
