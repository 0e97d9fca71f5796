// Stand-in for the base library's BaseUrlProvider (the maker's own library, not served).
package antara.systemhaus.com.base.request.retrofit;

import android.content.Context;

/**
 * The server's base URL, from the setting KEY in the shared preferences PREFERENCES; by default
 * this machine.
 */
public final class BaseUrlProvider {

    public static final String PREFERENCES = "settings";
    public static final String KEY = "base_url";
    public static final String DEFAULT = "http://localhost:8080/";

    private BaseUrlProvider() {
    }

    public static String get(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, DEFAULT);
    }
}
