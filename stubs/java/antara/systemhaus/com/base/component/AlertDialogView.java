// Stand-in for the base library's AlertDialogView (the maker's own library, not served).
package antara.systemhaus.com.base.component;

import android.app.AlertDialog;
import android.content.Context;

import antara.systemhaus.com.base.domain.I18nMessage;

/**
 * A question dialog with a positive and a negative button.
 */
public class AlertDialogView {

    private final AlertDialog.Builder builder;

    public AlertDialogView(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialogView withTitle(int title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogView withMessage(I18nMessage message) {
        builder.setMessage(message.toString());
        return this;
    }

    public void show(EventButtonDialog positive, EventButtonDialog negative) {
        builder.setPositiveButton(positive.label, positive.listener)
                .setNegativeButton(negative.label, negative.listener)
                .show();
    }
}
