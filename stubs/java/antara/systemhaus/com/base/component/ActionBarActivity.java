// Stand-in for the base library's ActionBarActivity (the maker's own library, not served): the
// members the app's screens call, on Android's own Activity.
package antara.systemhaus.com.base.component;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import antara.systemhaus.com.base.request.RequestManager;

/**
 * A screen that sets its layout, then lets the subclass initialize itself.
 */
public abstract class ActionBarActivity extends Activity {

    private final RequestManager requestManager = new RequestManager(this);

    public abstract int getLayout();

    protected abstract void initialize();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initialize();
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    /**
     * Shows a message from the server or from a failed request.
     */
    public void processNotification(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
