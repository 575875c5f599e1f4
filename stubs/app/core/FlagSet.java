// Stand-in for a BidMachine SDK flag set builder (renamed app.core.FlagSet): adding does nothing here.
package app.core;

public class FlagSet {
    public void add(int flag) {
    }
}
