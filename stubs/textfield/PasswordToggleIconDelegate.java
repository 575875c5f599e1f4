// Stand-in for Material Components' password-toggle end-icon delegate (not served here): its edit text; refreshing draws nothing.
package textfield;

import android.widget.EditText;

public class PasswordToggleIconDelegate {
    public EditText passwordField;

    public void refreshToggleIcon() {
    }
}
