// The README's run command, the host's part alone: starts the server replacement on port 8080 (the
// app's default base URL), then the app's launcher activity in its host, Robolectric, and prints
// the screen it shows. Run by: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
package stubserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        final TransferServer server = TransferServer.start(8080);
        try {
            final Context context = RuntimeEnvironment.getApplication();
            final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            final Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            System.out.println("Screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
            print(activity.findViewById(android.R.id.content), "");
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        final String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        final String text = view instanceof TextView
                ? " text \"" + ((TextView) view).getText() + "\" hint \"" + ((TextView) view).getHint() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
