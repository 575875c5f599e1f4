// Stand-in for Material Components' clear-text end-icon delegate (not served here): its edit text; refreshing draws nothing.
package textfield;

import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;

    public void refreshClearIcon() {
    }
}
