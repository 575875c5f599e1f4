// Stand-in for Material's DropdownMenuEndIconDelegate (renamed textfield.DropdownMenuEndIconDelegate): its text view and end icon.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public View endIconView;
}
