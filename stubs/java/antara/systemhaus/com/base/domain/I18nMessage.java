// Stand-in for the base library's I18nMessage (the maker's own library, not served).
package antara.systemhaus.com.base.domain;

import android.content.Context;

/**
 * A message built from string resources and plain text, in order.
 */
public class I18nMessage {

    private final Context context;
    private final StringBuilder text = new StringBuilder();

    private I18nMessage(Context context) {
        this.context = context;
    }

    public static I18nMessage create(Context context) {
        return new I18nMessage(context);
    }

    public I18nMessage concat(int resId) {
        return concat(context.getString(resId));
    }

    public I18nMessage concat(String value) {
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
