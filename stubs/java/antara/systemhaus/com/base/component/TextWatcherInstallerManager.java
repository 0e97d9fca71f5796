// Stand-in for the base library's TextWatcherInstallerManager (the maker's own library, not
// served).
package antara.systemhaus.com.base.component;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Runs an action when a field's Enter key or editor action is pressed.
 */
public class TextWatcherInstallerManager {

    private static final TextWatcherInstallerManager INSTANCE = new TextWatcherInstallerManager();

    public static TextWatcherInstallerManager getInstance(Context context) {
        return INSTANCE;
    }

    public void install(EditText field, Runnable action) {
        field.setOnEditorActionListener((view, actionId, event) -> {
            // An Enter key comes as a down and an up event: the action runs once, on the down.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                action.run();
            }
            return true;
        });
    }
}
