// Stand-in for a BidMachine SDK comparator (not rebuilt here): keeps the given order.
package C1;

import java.util.Comparator;

public final class c implements Comparator<Object> {
    public c(Object selector, int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
