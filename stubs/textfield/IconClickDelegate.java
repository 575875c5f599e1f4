// Stand-in for Material Components' end-icon delegate with its own click handling (not served here).
package textfield;

public interface IconClickDelegate {
    void handleIconClick();
}
