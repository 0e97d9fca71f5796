// Stand-in for the base library's EventButtonDialog (the maker's own library, not served).
package antara.systemhaus.com.base.component;

import android.content.DialogInterface;

/**
 * A dialog button: its label and what a tap on it does.
 */
public class EventButtonDialog {

    final int label;
    DialogInterface.OnClickListener listener;

    public EventButtonDialog(int label) {
        this.label = label;
    }

    public EventButtonDialog with(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
